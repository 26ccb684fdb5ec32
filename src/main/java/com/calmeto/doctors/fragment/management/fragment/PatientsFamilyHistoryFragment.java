/*
 * Shows a patient's family medical history as a vertical list of six label and value rows, read
 * from the PatientsManagementDetailsBean stored in the fragment arguments. initUI builds the row
 * labels and hands them, with the bean's data record, to an inner RecyclerView adapter whose
 * onBindViewHolder turns the record's numeric code fields into text for each position. The
 * fragment and the adapter share the mark flag: notifly writes it through the adapter and forces a
 * rebind, which switches every row between a read-only TextView and an EditText. notifly must come
 * after initUI, because it uses the adapter that initUI creates.
 */
package com.calmeto.doctors.fragment.management.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.management.model.PatientsManagementDetailsBean;
import com.calmeto.doctors.util.loadutil.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PatientsFamilyHistoryFragment extends BaseView {
    private PatientsFamilyHistoryAdaptor patientsFamilyHistoryAdaptor;
    /**
     * Row labels in display order. Label i is shown on the row that case i of the adapter's switch
     * fills, so reordering or inserting labels changes which code fields each label sits beside.
     */
    private List<String> key;
    private PatientsManagementDetailsBean patientsManagementDetailsBean;
    /**
     * Edit-mode flag, false until notifly is called, so the first bind shows the TextViews. The
     * adapter writes it through setEdit and reads it on every bind.
     */
    private boolean mark;
    /**
     * Stays null when the bean has no data record, and is passed to the adapter as it stands.
     */
    private PatientsManagementDetailsBean.DataBean data;

    @BindView(R.id.rl)
    RecyclerView rl;
    Unbinder unbinder;

    /**
     * The bean comes in the passed bundle under the key "PatientsManagementDetailsBean", which
     * becomes the fragment's arguments, so initUI reads it again when the system recreates it.
     */
    public static PatientsFamilyHistoryFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle(bundle);
        PatientsFamilyHistoryFragment fragment = new PatientsFamilyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getRootViewId() {
        return R.layout.fragment_patientsmanagement_familyhistory;
    }

    @Override
    public void initUI() {
        // There is no fallback here: this throws if the fragment has no arguments or no bean under
        // this key.
        patientsManagementDetailsBean = (PatientsManagementDetailsBean) getArguments().getSerializable("PatientsManagementDetailsBean");
        // If getData() returns null, data stays null and the adapter shows no rows (getItemCount).
        if(patientsManagementDetailsBean.getData()!=null){
            data=patientsManagementDetailsBean.getData();
        }
        key = new ArrayList<>();
        key.add("父亲：       ");
        key.add("母亲：       ");
        key.add("子女：       ");
        key.add("兄弟姐妹：");
        key.add("遗传病史：");
        key.add("残疾病史：");
        patientsFamilyHistoryAdaptor = new PatientsFamilyHistoryAdaptor(getActivity(), key,data);
        rl.setAdapter(patientsFamilyHistoryAdaptor);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rl.setLayoutManager(manager);
    }

    @Override
    public void initData() {

    }

    /**
     * Needs initUI to have run, or the adapter is still null. notifyDataSetChanged rebinds every
     * row, so each one reapplies the visibility that matches the new mark, and passing the current
     * value just redraws.
     */
    public void notifly(boolean mark) {
        patientsFamilyHistoryAdaptor.setEdit(mark);
        patientsFamilyHistoryAdaptor.notifyDataSetChanged();

    }

    /**
     * Binds six rows from one data record. The record is captured in the constructor, so a later
     * change to the fragment's data field is not seen here.
     */
    public class PatientsFamilyHistoryAdaptor extends RecyclerView.Adapter<PatientsFamilyHistoryAdaptor.MyViewHolder> {
        private Context context;
        private List<String> key;
        private PatientsManagementDetailsBean.DataBean dataBean;

        public PatientsFamilyHistoryAdaptor(Context context, List<String> key, PatientsManagementDetailsBean.DataBean dataBean) {
            this.context = context;
            this.key = key;
            this.dataBean = dataBean;
        }
        /**
         * Writes the enclosing fragment's field rather than a field of its own, so the fragment
         * and the adapter always read the same mode.
         */
        private void setEdit(boolean mark) {
            PatientsFamilyHistoryFragment.this.mark=mark;
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the item root's layout parameters are not resolved
            // against the RecyclerView.
            View view = View.inflate(context, R.layout.fragment_view_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.tvkey.setText(key.get(position));
            // In edit mode only the EditText is visible, otherwise only the TextView. Both get the
            // same text after the switch below.
            if (mark) {
                holder.tvvaule.setVisibility(View.GONE);
                holder.etvalue.setVisibility(View.VISIBLE);
            } else {
                holder.tvvaule.setVisibility(View.VISIBLE);
                holder.etvalue.setVisibility(View.GONE);
            }
            // Family disease labels. Code n selects element n-1, so the codes for rows 0 to 3 must
            // run from 1 to 12. The list is rebuilt on each bind.
            List<String>list=new ArrayList<>();
            list.add("1.无 ");
            list.add("2.高血压 ");
            list.add("3.糖尿病 ");
            list.add("4.冠心病 ");
            list.add("5.慢性阻塞性肺疾病 ");
            list.add("6.恶性肿瘤 ");
            list.add("7.脑卒中 ");
            list.add("8.重性精神疾病 ");
            list.add("9.结核病 ");
            list.add("10.肝炎 ");
            list.add("11.先天畸形 ");
            list.add("12.其他 ");
            // Holds the text for this row. The EditText gets this value after the switch, and a
            // position with no case would leave it empty.
            String values="";
            switch (position) {
                case 0:
                    // Row 0 reads five code fields. Rows 1 to 3 each read six, in the same way.
                    List<String>values_list0 =new ArrayList<>();
                    values_list0.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE1_BA()));
                    values_list0.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE2_BA()));
                    values_list0.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE3_BA()));
                    values_list0.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE4_BA()));
                    values_list0.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE5_BA()));
                    values=getString(list,values_list0);
                    holder.tvvaule.setText(values);
                    break;
                case 1:
                    List<String>values_list1 =new ArrayList<>();
                    values_list1.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE1_MA()));
                    values_list1.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE2_MA()));
                    values_list1.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE3_MA()));
                    values_list1.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE4_MA()));
                    values_list1.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE5_MA()));
                    values_list1.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE6_MA()));
                    values=getString(list,values_list1);
                    holder.tvvaule.setText(values);
                    break;
                case 2:
                    List<String>values_list2 =new ArrayList<>();
                    values_list2.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE1_ZN()));
                    values_list2.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE2_ZN()));
                    values_list2.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE3_ZN()));
                    values_list2.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE4_ZN()));
                    values_list2.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE5_ZN()));
                    values_list2.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE6_ZN()));
                    values=getString(list,values_list2);
                    holder.tvvaule.setText(values);
                    break;
                case 3:
                    List<String>values_list3 =new ArrayList<>();
                    values_list3.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE1_XM()));
                    values_list3.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE2_XM()));
                    values_list3.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE3_XM()));
                    values_list3.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE4_XM()));
                    values_list3.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE5_XM()));
                    values_list3.add(StringUtils.isNull(dataBean.getFAMILY_DISEASE_CODE6_XM()));
                    values=getString(list,values_list3);
                    holder.tvvaule.setText(values);
                    break;
                case 4:
                    // Row 4 reads a mark and a free-text history instead of codes, and
                    // AppendString combines them.
                    values=AppendString(StringUtils.isNull(dataBean.getGENETIC_DISEASE_HISTORY_MARK()),StringUtils.isNull(dataBean.getGENETIC_DISEASE_HISTORY()));
                    holder.tvvaule.setText(values);
                    break;
                case 5:
                    // Row 5 uses its own list of eight labels, so its disability codes must run
                    // from 1 to 8.
                    List<String>list5=new ArrayList<>();
                    list5.add("1.无残疾 ");
                    list5.add("2.视力残疾 ");
                    list5.add("3.听力残疾 ");
                    list5.add("4.言语残疾 ");
                    list5.add("5.肢体残疾 ");
                    list5.add("6.智力残疾 ");
                    list5.add("7.精神残疾 ");
                    list5.add("8.其他 ");
                    List<String>values_list5 =new ArrayList<>();
                    values_list5.add(StringUtils.isNull(dataBean.getDISABILITY_CODE1()));
                    values_list5.add(StringUtils.isNull(dataBean.getDISABILITY_CODE2()));
                    values_list5.add(StringUtils.isNull(dataBean.getDISABILITY_CODE3()));
                    values_list5.add(StringUtils.isNull(dataBean.getDISABILITY_CODE4()));
                    values_list5.add(StringUtils.isNull(dataBean.getDISABILITY_CODE5()));
                    values_list5.add(StringUtils.isNull(dataBean.getDISABILITY_CODE6()));
                    values=getString(list5,values_list5);
                    holder.tvvaule.setText(values);
                    break;
            }
            // Runs after the switch so the EditText holds the same text as the TextView, whichever
            // of the two the mode shows.
            holder.etvalue.setText(values);

        }
        // Joins the labels for the given 1-based codes, skipping empty codes and duplicates
        private String getString(List<String> list,List<String> values_list1) {
            String values="";
            // Walks the codes in field order. For each code c that passes isNone, the label at
            // index c-1 is appended. The inner loop body does not use j, so it runs list.size()
            // times for each code, and the contains test keeps each label to a single copy.
            // Example: the codes "2", "3", "2" give the labels at index 1 and index 2, once each
            // and in that order. A code that is not an integer throws NumberFormatException, and
            // one below 1 or above list.size() throws IndexOutOfBoundsException.
            for (int i = 0; i < values_list1.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if(StringUtils.isNone(values_list1.get(i))){
                        if(!values.contains(list.get(Integer.valueOf(values_list1.get(i))-1))){
                            values+=list.get(Integer.valueOf(values_list1.get(i))-1);
                        }
                    }
                }
            }
            return values;
        }

        @Override
        public int getItemCount() {
            // A null key list, or no record, yields no rows instead of throwing.
            return key == null || dataBean == null ? 0 : key.size();
        }

        /**
         * Finds the three item views once for each inflated row, so a bind does not search the
         * layout again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private View view;
            private TextView tvkey;
            private EditText etvalue;
            private TextView tvvaule;

            public MyViewHolder(View view) {
                super(view);
                this.view = view;
                this.tvkey = this.view.findViewById(R.id.tvkey);
                this.etvalue = this.view.findViewById(R.id.etvalue);
                this.tvvaule = this.view.findViewById(R.id.tvvalue);
            }
        }
        /**
         * historyMark must be non-null because equals is called on it. The callers pass it through
         * StringUtils.isNull first.
         */
        private String AppendString(String historyMark, String history) {
            // Only the exact string "1" takes the first branch. Any other value, including an
            // empty one, gives the fixed text of the else branch, and history is then ignored.
            if (historyMark.equals("1")) {
                // Example: mark "1" with history X gives the fixed prefix, then the padding
                // spaces, then X.
                return "有     "+history;
            }else {
                return "无";
            }

        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rl to the view returned by super.onCreateView and keeps the Unbinder, so
        // onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder is set only in onCreateView, so this relies on onCreateView having run for
        // this view.
        unbinder.unbind();
    }
}
