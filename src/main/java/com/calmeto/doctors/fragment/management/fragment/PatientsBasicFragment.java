/*
 * Shows one patient's basic record as a sixteen-row list that switches between read-only text and
 * editable fields. initUI reads a serialized bean from the arguments, builds the row labels and
 * gives both to the inner adapter. notifly flips the shared mark flag and binds every row again.
 * On bind, coded rows turn stored codes into labels. Tapping a field in edit mode opens a
 * single-choice dialog, a date dialog or, for rows 13 to 15, a chooser started for result with
 * request code 6. Single choices and the date go back into the DataBean, while chooser results
 * return through onActivityResult to the holder remembered at tap time.
 */
package com.calmeto.doctors.fragment.management.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.dialog.DateDialog;
import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.management.model.PatientsManagementDetailsBean;
import com.calmeto.doctors.util.loadutil.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the adapter, the row labels, the record, the edit flag and the pending chooser row; the
 * inner adapter reads and writes these through the outer instance.
 */
public class PatientsBasicFragment extends BaseView {

    @BindView(R.id.rl)
    RecyclerView rl;
    private PatientsBasicAdaptor patientsBasicAdaptor;
    /**
     * The sixteen row labels. The adapter keeps this same list, so a row's position picks both its
     * label and its case in onBindViewHolder and setCode.
     */
    private List<String> key;
    /**
     * The record every row reads and the dialogs write into. It stays null when the bean has no
     * data, and getItemCount then returns zero, so binds never see a null record.
     */
    private PatientsManagementDetailsBean.DataBean data;
    Unbinder unbinder;
    private PatientsManagementDetailsBean patientsManagementDetailsBean;
    /**
     * Edit mode: true shows each row's EditText, false its plain TextView. It is written only
     * through the adapter's setEdit and read on every bind.
     */
    private boolean mark;
    /** The row that opened the chooser (type 6), and that row's labels. */
    private PatientsBasicAdaptor.MyViewHolder chooseHolder;
    private List<String> chooseLabels;


    /**
     * Copies the given bundle, so entries the caller adds to or removes from it later don't reach
     * the fragment. The caller must put the bean under the key "PatientsManagementDetailsBean".
     */
    public static PatientsBasicFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle(bundle);
        PatientsBasicFragment fragment = new PatientsBasicFragment();
        // The bean travels in the arguments, so initUI reads it again when the system recreates
        // the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        // The bean must be present under this key, because getData is called on it without a null
        // check.
        patientsManagementDetailsBean= (PatientsManagementDetailsBean) getArguments().getSerializable("PatientsManagementDetailsBean");
        // If getData() is null, data stays null and the adapter shows no rows (getItemCount).
        if(patientsManagementDetailsBean.getData()!=null){
            data=patientsManagementDetailsBean.getData();
        }
        // Order matters: each label's index is the case number used when binding and in setCode,
        // so inserting a label shifts every field below it.
        key=new ArrayList<>();

        key.add("性别：                    ");
        key.add("出生日期：             ");
        key.add("身份证号：             ");
        key.add("本人电话：             ");
        key.add("联系人：                ");
        key.add("联系人电话：         ");
        key.add("常住类型：            ");
        key.add("民族：                   ");
        key.add("血型：                   ");
        key.add("RH阴性：              ");
        key.add("文化程度：            ");
        key.add("职业：                   ");
        key.add("婚姻状况：             ");
        // These three labels belong to the multi-choice rows 13 to 15. Their text before the
        // full-width colon becomes the chooser's title.
        key.add("医疗费用支付方式："); key.add("药物过敏史：          ");key.add("暴露史：                ");
        // The adapter keeps its own reference to the DataBean and never reads the fragment's field
        // again, so it must be built after data is set.
        patientsBasicAdaptor=new PatientsBasicAdaptor(getActivity(),key,data);
        rl.setAdapter(patientsBasicAdaptor);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        rl.setLayoutManager(layoutManager);
    }


    /**
     * Switches every row between view and edit mode. setEdit writes the fragment's mark field,
     * which this parameter shadows, and the full notify binds each visible row again so it swaps
     * the shown view. Call it only after initUI, which creates the adapter.
     */
    public void notifly(boolean mark) {
        patientsBasicAdaptor.setEdit(mark);
        patientsBasicAdaptor.notifyDataSetChanged();
    }

    /**
     * Binds one label and one DataBean field per row. The row position alone decides which field
     * it is, how it is shown and how it is edited.
     */
    public class PatientsBasicAdaptor extends RecyclerView.Adapter<PatientsBasicAdaptor.MyViewHolder> {
        private Context context;
        private List<String> key;
        private PatientsManagementDetailsBean.DataBean dataBean;

        public PatientsBasicAdaptor(Context context, List<String> key, PatientsManagementDetailsBean.DataBean dataBean) {
            this.context = context;
            this.key = key;
            this.dataBean = dataBean;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root's layout_ attributes in the item layout are
            // not applied.
            View inflate = View.inflate(context, R.layout.fragment_view_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;
        }

        private void setEdit(boolean mark){
            PatientsBasicFragment.this.mark=mark;
        }

        // 为视图设置相关数据
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
          // These lists and the bundle are created fresh on every bind; rows 13 to 15 fill them
          // with their labels and codes for the chooser.
          final List keys=new ArrayList();
          final List values=new ArrayList();
          keys.clear();
          values.clear();

          final Bundle bundle=new Bundle();

            // The position indexes the shared label list, so the label and the switch case below
            // always describe the same field.
            holder.tvkey.setText(key.get(position));
            // Holders are recycled, so both views get their visibility on every bind, not only
            // when mark changes.
            if(mark){
                holder.tvvaule.setVisibility(View.GONE);
                holder.etvalue.setVisibility(View.VISIBLE);
            }else {
                holder.tvvaule.setVisibility(View.VISIBLE);
                holder.etvalue.setVisibility(View.GONE);
            }
            // Each bind starts the field typeable and with no tap; the choice rows below set theirs.
            holder.etvalue.setKeyListener(holder.keyListener);
            holder.etvalue.setOnClickListener(null);

            // Coded rows turn the stored code into a label, and a code with no match shows an
            // empty string. Rows 2 to 5 keep the restored key listener and stay plain typed text.
            switch (position){
                case 0:
                    String sex="";
                    // Accepts codes 0, 1 and 2. Sex is the only field whose codes start at 0, and
                    // setCode follows the same rule.
                    if(StringUtils.isNull(dataBean.getSEX_CODE()).equals("0")){
                        sex="未知性别";
                    }else if (StringUtils.isNull(dataBean.getSEX_CODE()).equals("1")){
                        sex="男";
                    }else if(StringUtils.isNull(dataBean.getSEX_CODE()).equals("2")){
                        sex="女";
                    }
                    holder.etvalue.setText(sex);
                    holder.tvvaule.setText(sex);
                    // With no key listener the field can't be typed into but still takes taps, so
                    // its value comes only from the dialog.
                    holder.etvalue.setKeyListener(null);
                    // The dialog's labels are positional: index 1 goes back as code "1", which
                    // this case shows as 男.
                    final String[] chooseSex={"未知","男","女"};
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSingleChoiceDialog("性别",holder,chooseSex);
                        }
                    });

                    break;
                case 1:
                    // Shows the stored date text as it is. A date picked in the dialog is stored
                    // in the year年month月day日 form.
                    holder.etvalue.setText(StringUtils.isNull(dataBean.getBIRTH_DATE()));
                    holder.tvvaule.setText(StringUtils.isNull(dataBean.getBIRTH_DATE()));
                    holder.etvalue.setKeyListener(null);
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showBirthdayDialog(holder);
                        }
                    });
                    break;
                case 2:
                    holder.etvalue.setText(StringUtils.isNull(dataBean.getID_NO()));
                    // The hint repeats the stored value, so it shows again when the typed text is
                    // cleared.
                    holder.etvalue.setHint(StringUtils.isNull(dataBean.getID_NO()));
                    holder.tvvaule.setText(StringUtils.isNull(dataBean.getID_NO()));
                    break;
                case 3:
                    holder.etvalue.setText(StringUtils.isNull(dataBean.getTEL_NO()));
                    holder.etvalue.setHint(StringUtils.isNull(dataBean.getTEL_NO()));
                    holder.tvvaule.setText(StringUtils.isNull(dataBean.getTEL_NO()));
                    break;
                case 4:
                    holder.etvalue.setText(StringUtils.isNull(dataBean.getCONTACT_NAME()));
                    holder.etvalue.setHint(StringUtils.isNull(dataBean.getCONTACT_NAME()));
                    holder.tvvaule.setText(StringUtils.isNull(dataBean.getCONTACT_NAME()));
                    break;
                case 5:
                    holder.etvalue.setText(StringUtils.isNull(dataBean.getCONTACT_TEL_NO()));
                    holder.etvalue.setHint(StringUtils.isNull(dataBean.getCONTACT_TEL_NO()));
                    holder.tvvaule.setText(StringUtils.isNull(dataBean.getCONTACT_TEL_NO()));
                    break;
                case 6:
                    String residence = "";
                    // Codes start at 1 here and in every other single-choice row, which matches
                    // the choice+1 in setCode.
                    if (StringUtils.isNull(dataBean.getRESIDENCE_MARK()).equals("1")) {
                        residence="户籍";
                    } else if (StringUtils.isNull(dataBean.getRESIDENCE_MARK()).equals("2")) {
                        residence="非户籍";
                    }
                    holder.etvalue.setText(residence);
                    holder.tvvaule.setText(residence);
                    holder.etvalue.setKeyListener(null);
                    final String[] chooseResidence={"户籍","非户籍"};
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSingleChoiceDialog("常驻类型",holder,chooseResidence);
                        }
                    });
                    break;
                case 7:
                    String nationality="";
                    if(StringUtils.isNull(dataBean.getNATIONALITY_CODE()).equals("1")){
                        nationality="汉";
                    }else if(StringUtils.isNull(dataBean.getNATIONALITY_CODE()).equals("2")){
                        nationality="少数民族";
                    }
                    holder.etvalue.setText(nationality);
                    holder.tvvaule.setText(nationality);
                    holder.etvalue.setKeyListener(null);
                    final String[] choosenNationality={"汉","少数民族"};
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSingleChoiceDialog("民族",holder,choosenNationality);
                        }
                    });
                    break;
                case 8:
                    String ABO="";
                    if(StringUtils.isNull(dataBean.getABO_CODE()).equals("1")){
                        ABO="A型";
                    }else if(StringUtils.isNull(dataBean.getABO_CODE()).equals("2")){
                        ABO="B型";
                    }else if(StringUtils.isNull(dataBean.getABO_CODE()).equals("3")){
                        ABO="O型";
                    }else if(StringUtils.isNull(dataBean.getABO_CODE()).equals("4")){
                        ABO="AB型";
                    }else if(StringUtils.isNull(dataBean.getABO_CODE()).equals("5")){
                        ABO="不详";
                    }
                    holder.etvalue.setText(ABO);
                    holder.tvvaule.setText(ABO);
                    holder.etvalue.setKeyListener(null);
                    // The array order must match the code chain above. For example, O型 at index 2
                    // is stored as code "3" and shown again as O型 on the next bind.
                    final String[] choosenABO={"A型","B型","O型","AB型","不详"};
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSingleChoiceDialog("血型",holder,choosenABO);
                        }
                    });
                    break;
                case 9:
                    String RH="";
                    if(StringUtils.isNull(dataBean.getRH_CODE()).equals("1")){
                        RH="否";
                    }else if(StringUtils.isNull(dataBean.getRH_CODE()).equals("2")){
                        RH="是";
                    }else if(StringUtils.isNull(dataBean.getRH_CODE()).equals("3")){
                        RH="不详";
                    }
                    holder.etvalue.setText(RH);
                    holder.tvvaule.setText(RH);
                    holder.etvalue.setKeyListener(null);
                    final String[] choosenRH={"否","是","不详"};
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSingleChoiceDialog("RH阴性",holder,choosenRH);
                        }
                    });
                    break;
                case 10:
                    String EDUCATION="";
                    if(StringUtils.isNull(dataBean.getEDUCATION_CODE()).equals("1")){
                        EDUCATION="文盲及半文盲、";
                    }else if(StringUtils.isNull(dataBean.getEDUCATION_CODE()).equals("2")){
                        EDUCATION="小学、";
                    }else if(StringUtils.isNull(dataBean.getEDUCATION_CODE()).equals("3")){
                        EDUCATION="初中、";
                    }else if(StringUtils.isNull(dataBean.getEDUCATION_CODE()).equals("4")){
                        EDUCATION="高中/技校/中专、";
                    }else if(StringUtils.isNull(dataBean.getEDUCATION_CODE()).equals("5")){
                        EDUCATION="大学专科及以上、";
                    }else if(StringUtils.isNull(dataBean.getEDUCATION_CODE()).equals("6")){
                        EDUCATION="不详、";
                    }
                    holder.etvalue.setText(EDUCATION);
                    holder.tvvaule.setText(EDUCATION);
                    holder.etvalue.setKeyListener(null);
                    final String[] choosenEDUCATION={"文盲及半文盲、","小学、","初中、","高中/技校/中专、","大学专科及以上、","不详、"};
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSingleChoiceDialog("文化程度",holder,choosenEDUCATION);
                        }
                    });
                    break;
                case 11:
                    String OCCUPATION="";
                    if(StringUtils.isNull(dataBean.getOCCUPATION_CODE()).equals("1")){
                        OCCUPATION="国家机关、党群组织、企业、事业单位负责人、";
                    }else if(StringUtils.isNull(dataBean.getOCCUPATION_CODE()).equals("2")){
                        OCCUPATION="专业技术人员、";
                    }else if(StringUtils.isNull(dataBean.getOCCUPATION_CODE()).equals("3")){
                        OCCUPATION="办事人员和有关人员、";
                    }else if(StringUtils.isNull(dataBean.getOCCUPATION_CODE()).equals("4")){
                        OCCUPATION="商业、服务业人员、";
                    }else if(StringUtils.isNull(dataBean.getOCCUPATION_CODE()).equals("5")){
                        OCCUPATION="农、林、牧、渔、水利业生产人员、";
                    }else if(StringUtils.isNull(dataBean.getOCCUPATION_CODE()).equals("6")){
                        OCCUPATION="生产、运输设备操作人员及有关人员、";
                    }else if(StringUtils.isNull(dataBean.getOCCUPATION_CODE()).equals("7")){
                        OCCUPATION="军人、";
                    }else if(StringUtils.isNull(dataBean.getOCCUPATION_CODE()).equals("8")){
                        OCCUPATION="不便分类的其他从业人员";
                    }
                    holder.etvalue.setText(OCCUPATION);
                    holder.tvvaule.setText(OCCUPATION);
                    holder.etvalue.setKeyListener(null);
                    // Eight labels for codes 1 to 8, in the same order as the chain above.
                    final String[] choosenOCC={"国家机关、党群组织、企业、事业单位负责人、","专业技术人员、","办事人员和有关人员、","商业、服务业人员、","农、林、牧、渔、水利业生产人员、","生产、运输设备操作人员及有关人员、","军人、","不便分类的其他从业人员"};
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSingleChoiceDialog("职业",holder,choosenOCC);
                        }
                    });
                    break;
                case 12:
                    String MARRIAGE="";
                    if(StringUtils.isNull(dataBean.getMARRIAGE_CODE()).equals("1")){
                        MARRIAGE="未婚、";
                    }else if(StringUtils.isNull(dataBean.getMARRIAGE_CODE()).equals("2")){
                        MARRIAGE="已婚、";
                    }else if(StringUtils.isNull(dataBean.getMARRIAGE_CODE()).equals("3")){
                        MARRIAGE="离婚、";
                    }else if(StringUtils.isNull(dataBean.getMARRIAGE_CODE()).equals("4")){
                        MARRIAGE="丧偶、";
                    }else if(StringUtils.isNull(dataBean.getMARRIAGE_CODE()).equals("5")){
                        MARRIAGE="未说明的婚姻状况";
                    }
                    holder.etvalue.setText(MARRIAGE);
                    holder.tvvaule.setText(MARRIAGE);
                    holder.etvalue.setKeyListener(null);
                    final String[] choosenMARRIAGE={"未婚、","已婚、","离婚、","丧偶、","未说明的婚姻状况"};
                    holder.etvalue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSingleChoiceDialog("婚姻",holder,choosenMARRIAGE);
                        }
                    });
                    break;
                case 13:
                    // Labels are listed in code order: code n selects index n-1 in getString.
                    List<String> pay_Way=new ArrayList<>();
                    pay_Way.add("城镇职工基本医疗保险、");
                    pay_Way.add("城镇居民基本医疗保险、");
                    pay_Way.add("新型农村合作医疗、");
                    pay_Way.add("贫困救助、");
                    pay_Way.add("商业医疗保险、");
                    pay_Way.add("全公费、");
                    pay_Way.add("全自费、");
                    // Up to three stored codes. getString joins their labels in the order of these
                    // code fields.
                    List<String> pay_Way_Code=new ArrayList<>();
                    pay_Way_Code.add(StringUtils.isNull(dataBean.getPAY_WAY_CODE1()));
                    pay_Way_Code.add(StringUtils.isNull(dataBean.getPAY_WAY_CODE2()));
                    pay_Way_Code.add(StringUtils.isNull(dataBean.getPAY_WAY_CODE3()));
                    String paywaycode = getString(pay_Way, pay_Way_Code);
                    holder.etvalue.setText(paywaycode);
                    holder.tvvaule.setText(paywaycode);
                    // Filling keys marks this row as multi-choice for the block after the switch.
                    keys.addAll(pay_Way);
                    values.addAll(pay_Way_Code);
                    break;
                case 14:
                    // Five labels for codes 1 to 5, read by the same 1-based lookup as the payment
                    // row.
                    List<String> drug_Allergens=new ArrayList<>();
                    drug_Allergens.add("无、");
                    drug_Allergens.add("青霉素、");
                    drug_Allergens.add("磺胺、");
                    drug_Allergens.add("链霉素、");
                    drug_Allergens.add("其他、");
                    List<String> drug_Allergens_Code=new ArrayList<>();
                    drug_Allergens_Code.add(StringUtils.isNull(dataBean.getDRUG_ALLERGENS_CODE1()));
                    drug_Allergens_Code.add(StringUtils.isNull(dataBean.getDRUG_ALLERGENS_CODE2()));
                    drug_Allergens_Code.add(StringUtils.isNull(dataBean.getDRUG_ALLERGENS_CODE3()));
                    String drugallergenscode = getString(drug_Allergens, drug_Allergens_Code);
                    holder.etvalue.setText(drugallergenscode);
                    holder.tvvaule.setText(drugallergenscode);
                    keys.addAll(drug_Allergens);
                    values.addAll(drug_Allergens_Code);

                    break;
                case 15:
                    // Four labels, so codes outside 1 to 4 make getString throw.
                    List<String> env_Risk_Type=new ArrayList<>();
                    env_Risk_Type.add("无、");
                    env_Risk_Type.add("化学品、");
                    env_Risk_Type.add("毒物、");
                    env_Risk_Type.add("射线、");
                    List<String> env_Risk_Type_Code=new ArrayList<>();
                    env_Risk_Type_Code.add(StringUtils.isNull(dataBean.getENV_RISK_TYPE_CODE1()));
                    env_Risk_Type_Code.add(StringUtils.isNull(dataBean.getENV_RISK_TYPE_CODE2()));
                    env_Risk_Type_Code.add(StringUtils.isNull(dataBean.getENV_RISK_TYPE_CODE3()));
                    String env_risk_code = getString(env_Risk_Type, env_Risk_Type_Code);
                    holder.etvalue.setText(env_risk_code);
                    holder.tvvaule.setText(env_risk_code);
                    keys.addAll(env_Risk_Type);
                    values.addAll(env_Risk_Type_Code);
                    break;
            }
            // Runs only for rows 13 to 15, the only cases that fill keys. It makes the field
            // tap-only and prepares the chooser bundle with the title, all labels and the
            // currently set codes.
            if (!keys.isEmpty()) {
                // 多选：打开选择页（type 6），勾选的编码由onActivityResult写回本行
                ArrayList<String> codes = new ArrayList<>();
                // Keeps only codes that StringUtils.isNone accepts. getString applies the same
                // test before parsing, so the chooser starts checked with just the codes the row
                // shows.
                for (Object code : values) {
                    if (StringUtils.isNone((String) code)) {
                        codes.add((String) code);
                    }
                }
                // Example: "暴露史：                " splits at the full-width colon to the title
                // "暴露史".
                bundle.putString("TitleKey", key.get(position).split("：")[0]);
                // keys is a raw List while putStringArrayList takes an ArrayList<String>, so the
                // labels are copied into a typed list.
                bundle.putStringArrayList("key", new ArrayList<String>(keys));
                bundle.putStringArrayList("value", codes);
                holder.etvalue.setKeyListener(null);
                holder.etvalue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembered here because the result arrives later in onActivityResult,
                        // which gets no position. A later tap on another chooser row replaces
                        // both.
                        chooseHolder = holder;
                        chooseLabels = keys;
                        // Request code 6 is the value onActivityResult checks before it reads the
                        // result.
                        startActivityForResult(getFragmentIntent(DTConstants.PATIENTSMANAGEMENTD_DETAILS_CHOOS_FRAGMENT).putExtras(bundle), 6);
                    }
                });
            }

        }

        /**
         * Index tapped in the open single-choice dialog. All rows share it, so it is reset each
         * time a dialog opens.
         */
        int yourChoice;
        // 单个radio选择
        private void showSingleChoiceDialog(String title,final MyViewHolder h, final String[] choose) {
            // The reset to -1 keeps a choice from an earlier dialog out of this one; -1 then means
            // the user confirmed without tapping.
            yourChoice = -1;
            AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(getActivity());
            singleChoiceDialog.setTitle(title);
            // 第二个参数是默认选项，此处设置为0
            singleChoiceDialog.setSingleChoiceItems(choose, 0,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            yourChoice = which;
                        }
                    });
            singleChoiceDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With no tap, the preselected item 0 was on screen, so choose[0] is
                            // shown to match.
                            if (yourChoice != -1) {
                                h.etvalue.setText(choose[yourChoice]);
                                h.tvvaule.setText(choose[yourChoice]);
                            } else {
                                h.etvalue.setText(choose[0]);
                                h.tvvaule.setText(choose[0]);
                            }
                            // The DataBean takes the picked code too, so a rebind shows the pick.
                            setCode(h.getAdapterPosition(), Math.max(yourChoice, 0));
                        }
                    });
            singleChoiceDialog.show();
        }

        // 把选中的第choice项作为编码写回DataBean：性别的编码从0起始，其余从1起始
        private void setCode(int position, int choice) {
            // Example: picking 离婚、 (index 2) in row 12 gives code "3", and picking 男 (index 1) in
            // row 0 gives "1". Positions with no case store nothing, and so does
            // RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
            String code = String.valueOf(position == 0 ? choice : choice + 1);
            switch (position) {
                case 0:
                    dataBean.setSEX_CODE(code);
                    break;
                case 6:
                    dataBean.setRESIDENCE_MARK(code);
                    break;
                case 7:
                    dataBean.setNATIONALITY_CODE(code);
                    break;
                case 8:
                    dataBean.setABO_CODE(code);
                    break;
                case 9:
                    dataBean.setRH_CODE(code);
                    break;
                case 10:
                    dataBean.setEDUCATION_CODE(code);
                    break;
                case 11:
                    dataBean.setOCCUPATION_CODE(code);
                    break;
                case 12:
                    dataBean.setMARRIAGE_CODE(code);
                    break;
            }
        }

        // 把以1起始的编码转换成对应的文字并拼接
        private String getString(List<String> choindx,List<String> dxcode){
           // Result builds up as label text. An empty code list, or an empty label list that keeps
           // the inner loop from running, returns an empty string.
           String zwin = "";
           // Example with the payment labels and codes "1" and "3": the result is
           // "城镇职工基本医疗保险、新型农村合作医疗、", in code order.
           for (int i=0;i<dxcode.size();i++){
               for (int j=0;j<choindx.size();j++){
                   // Each accepted code is parsed and used 1-based, so code "3" picks index 2. A
                   // non-numeric code throws NumberFormatException, and one outside 1 to the label
                   // count throws IndexOutOfBoundsException.
                   if(StringUtils.isNone(dxcode.get(i))){
                       // The inner loop repeats this body once per label, so the contains test is
                       // what keeps a label from being added more than once. Duplicate codes such
                       // as "2","2" also give a single 城镇居民基本医疗保险、.
                       if(!zwin.contains(choindx.get(Integer.valueOf(dxcode.get(i))-1))){
                           zwin+=choindx.get(Integer.valueOf(dxcode.get(i))-1);
                       }
                   }
               }
           }
           return zwin;
        }

        private void showBirthdayDialog(final MyViewHolder h) {
            // The picked date replaces the text in both views and the stored date. Cancelling
            // changes nothing.
            new DateDialog.Builder(getActivity()).setListener(new DateDialog.OnListener() {
                @Override
                public void onSelected(Dialog dialog, int year, int month, int day) {
                    // Example: year 1990, month 5, day 3 is shown and stored as "1990年5月3日". The
                    // month is used exactly as DateDialog passes it.
                    h.tvvaule.setText(year+"年"+month+"月"+day+"日");
                    h.etvalue.setText(year+"年"+month+"月"+day+"日");
                    dataBean.setBIRTH_DATE(year+"年"+month+"月"+day+"日");

                }

                @Override
                public void onCancel(Dialog dialog) {
                }
            }).show();

        }

        @Override
        public int getItemCount() {
            // Sixteen rows once initUI has run, and zero before or without a record.
            return key==null||dataBean==null?0:key.size();
        }

        /**
         * Holds the three views of one row plus the EditText's original key listener.
         */
        class MyViewHolder extends RecyclerView.ViewHolder{
            private View view;
            private TextView tvkey;
            private EditText etvalue;
            private TextView tvvaule;
            private KeyListener keyListener;

            public MyViewHolder(View view) {
                super(view);
                this.view=view;
                tvkey=this.view.findViewById(R.id.tvkey);
                etvalue=this.view.findViewById(R.id.etvalue);
                tvvaule=this.view.findViewById(R.id.tvvalue);
                // Saved once per holder, before any bind sets it to null. onBindViewHolder uses it
                // to restore typing when a holder recycled from a choice row is reused for rows 2
                // to 5.
                keyListener=etvalue.getKeyListener();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the annotated rl field into the view built by BaseView. The unbinder
        // keeps that binding until onDestroyView releases it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** The chooser's checked codes become the labels of the row that opened it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled results. chooseHolder and chooseLabels come
        // from the last chooser tap, and the returned "value" list holds 1-based codes that
        // getString turns into labels.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            String chosen = patientsBasicAdaptor.getString(chooseLabels, data.getStringArrayListExtra("value"));
            // Only the text of the remembered holder's two views is set here.
            chooseHolder.etvalue.setText(chosen);
            chooseHolder.tvvaule.setText(chosen);
        }
    }

    @Override
    public int getRootViewId() {
        // Layout id given to BaseView. The @BindView on rl requires a view with id rl inside it.
        return R.layout.fragment_patientsmanagement_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding. unbinder is assigned in onCreateView, so this relies
        // on that having run.
        unbinder.unbind();
    }

    @Override
    public void initData() {

    }

}
