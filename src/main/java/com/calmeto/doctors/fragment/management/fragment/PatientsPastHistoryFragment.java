/*
 * Shows a patient's past history as five fixed label rows in a vertical RecyclerView. initUI reads
 * the serializable record from the arguments, builds the labels and hands both to the adapter. The
 * adapter picks each row's text by position from fields of the record's data. Coded fields become
 * display text: disease codes go through desc, and mark fields go through AppendString. notifly
 * passes an edit flag to the adapter and redraws the rows, so it depends on initUI having created
 * the adapter first.
 */
package com.calmeto.doctors.fragment.management.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class PatientsPastHistoryFragment extends BaseView {
    @BindView(R.id.rl)
    RecyclerView rl;
    Unbinder unbinder;

    private boolean mark;
    private PatientsManagementDetailsBean patientsManagementDetailsBean;
    private List<String> key;
    private PatientsPastHistoryAdaptor patientsPastHistoryAdaptor;
    /**
     * Stays null when the record has no data; getItemCount then returns 0, so onBindViewHolder
     * never reads a null record.
     */
    private PatientsManagementDetailsBean.DataBean data;

    public static PatientsPastHistoryFragment newInstance(Bundle args) {
        Bundle mBundle = new Bundle(args);
        PatientsPastHistoryFragment mFragment = new PatientsPastHistoryFragment();
        // The bean travels in the arguments, so initUI reads it again when the system recreates
        // the fragment.
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_patientsmanagement_view;
    }

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initUI() {
        // The bean must be stored under exactly this key, as newInstance's caller supplies it; a
        // missing entry gives null, and the getData call below throws.
        patientsManagementDetailsBean = (PatientsManagementDetailsBean) getArguments().getSerializable("PatientsManagementDetailsBean");
        // If getData() is null, data stays null and the adapter shows no rows (getItemCount).
        if (patientsManagementDetailsBean.getData() != null) {
            data = patientsManagementDetailsBean.getData();
        }
        // The order of the labels sets the row positions that onBindViewHolder switches on: 0
        // disease type, 1 confirm date, 2 surgery, 3 trauma, 4 transfusion. The trailing spaces
        // pad the labels so the values line up.
        key = new ArrayList<>();
        key.add("疾病：      ");
        key.add("确诊时间：");
        key.add("手术：      ");
        key.add("外伤：      ");
        key.add("输血：      ");
        patientsPastHistoryAdaptor = new PatientsPastHistoryAdaptor(getActivity(), key, data);
        rl.setAdapter(patientsPastHistoryAdaptor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rl.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Must run after initUI, because the adapter is created there; notifyDataSetChanged rebinds
     * every row.
     */
    public void notifly(boolean editable) {
        patientsPastHistoryAdaptor.setEdit(editable);
        patientsPastHistoryAdaptor.notifyDataSetChanged();
    }

    public class PatientsPastHistoryAdaptor extends RecyclerView.Adapter<PatientsPastHistoryAdaptor.MyViewHolder> {

        private Context context;
        private List<String> key;
        private PatientsManagementDetailsBean.DataBean dataBean;

        public PatientsPastHistoryAdaptor(Context context, List<String> key, PatientsManagementDetailsBean.DataBean dataBean) {
            this.context = context;
            this.key = key;
            this.dataBean = dataBean;
        }

        @Override
        public PatientsPastHistoryAdaptor.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item layout's root layout params are not
            // resolved against the RecyclerView.
            View view = View.inflate(context, R.layout.fragment_view_item, null);
            return new MyViewHolder(view);
        }

        private void setEdit(boolean editable) {
            mark = editable;
        }

        @Override
        public void onBindViewHolder(PatientsPastHistoryAdaptor.MyViewHolder holder, int position) {
            holder.tvkey.setText(key.get(position));
            holder.tvvaule.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    // Row 0 runs the disease-type code through desc, and the same text fills both
                    // the editable field and the display field.
                    holder.etvalue.setText(desc(StringUtils.isNull(dataBean.getPAST_SICKNESS_TYPE_DESC1())));
                    holder.tvvaule.setText(desc(StringUtils.isNull(dataBean.getPAST_SICKNESS_TYPE_DESC1())));
                    break;
                case 1:
                    holder.etvalue.setText(desc(StringUtils.isNull(dataBean.getPAST_SICKNESS_CONFIRM_DATE1())));
                    // Row 1 shows the disease text, six spaces, then the raw confirm date; for
                    // example, code "2" with date D gives desc("2") + "      " + D.
                    holder.tvvaule.setText(desc(StringUtils.isNull(dataBean.getPAST_SICKNESS_TYPE_DESC1())) + "      " + StringUtils.isNull(dataBean.getPAST_SICKNESS_CONFIRM_DATE1()));
                    break;
                case 2:
                    // Surgery text is prefixed with yes or no by its mark flag; the name goes in as is.
                    String surgery = AppendString(StringUtils.isNull(dataBean.getOP_HISTORY_MARK()), StringUtils.isNull(dataBean.getOPERATION_NAME1()) + "  " +
                            StringUtils.isNull(dataBean.getOPERATION_DTIME1()));
                    holder.tvvaule.setText(surgery);
                    break;
                case 3:
                    String trauma = AppendString(StringUtils.isNull(dataBean.getTRAUMA_HISTORY_MARK()), StringUtils.isNull(dataBean.getTRAUMA_NAME1()) + StringUtils.isNull(dataBean.getTRAUMA_OCCUR_DTIME1()));
                    holder.tvvaule.setText(trauma);
                    break;
                case 4:
                    // The transfusion cause and time are separated by two spaces, but they appear
                    // only when the mark is "1".
                    String transfusion = AppendString(StringUtils.isNull(dataBean.getBLOOD_TRANSF_MARK()), StringUtils.isNull(dataBean.getBLOOD_TRANSF_CAUSE1()) + "  " + StringUtils.isNull(dataBean.getBLOOD_TRANSF_DTIME1()));
                    holder.tvvaule.setText(transfusion);
                    break;
            }

        }

        /**
         * Only the mark "1" keeps content, which is prefixed by the yes text and five spaces. Any
         * other mark, including an empty one, returns the no text alone and drops content.
         * s.equals requires s to be non-null, so callers wrap it in StringUtils.isNull.
         */
        private String AppendString(String s, String content) {
            String data = "";
            if (s.equals("1")) {
                data = "有     " + content;

            } else {
                data = "无";
            }
            return data;
        }

        /**
         * Maps disease codes "1" to "13" to label text, where "1" gives the no text. Any other
         * string, including an empty one, leaves s1 empty. A switch on a null String throws, so s
         * must not be null.
         */
        private String desc(String s) {
            String s1 = "";
            switch (s) {
                case "1":
                    s1 = "无";
                    break;
                case "2":
                    s1 = "高血压";
                    break;
                case "3":
                    s1 = "糖尿病";
                    break;
                case "4":
                    s1 = "冠心病";
                    break;
                case "5":
                    s1 = "慢性阻塞性肺疾病";
                    break;
                case "6":
                    s1 = "恶性肿瘤";
                    break;
                case "7":
                    s1 = "脑卒中";
                    break;
                case "8":
                    s1 = "重型精神疾病";
                    break;
                case "9":
                    s1 = "结核病";
                    break;
                case "10":
                    s1 = "肝炎";
                    break;
                case "11":
                    s1 = "其他法定传染病";
                    break;
                case "12":
                    s1 = "职业病";
                    break;
                case "13":
                    s1 = "其他";
                    break;
            }
            return s1;
        }

        @Override
        public int getItemCount() {
            // A null key list, or no record, counts as no rows.
            return key == null || dataBean == null ? 0 : key.size();
        }

        /**
         * Looks up the key, edit and display views once per inflated item, so binding a recycled
         * row needs no findViewById.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tvkey;
            private EditText etvalue;
            private View view;
            private TextView tvvaule;

            public MyViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                tvkey = view.findViewById(R.id.tvkey);
                etvalue = view.findViewById(R.id.etvalue);
                tvvaule = view.findViewById(R.id.tvvalue);
            }
        }

    }
}
