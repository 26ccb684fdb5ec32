/*
 * Shows a patient's living-environment record as five label and value rows, read from the
 * PatientsManagementDetailsBean stored in the fragment arguments. initUI builds the labels and a
 * RecyclerView adapter. On each bind the adapter maps one numeric code field for that row to a
 * fixed text. The fragment's mark flag, written by notifly through the adapter's setEdit, chooses
 * whether the rows show a TextView or an EditText. notifly must come after initUI, because it uses
 * the adapter that initUI creates.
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
import com.calmeto.doctors.util.loadutil.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PatientsLiveEnvironmentFragment extends BaseView {
    private PatientsLiveEnvironmentAdaptor patientsLiveEnvironmentAdaptor;
    /**
     * Five labels in the same order as cases 0 to 4 of the adapter's switch. Label i is shown
     * beside the value that case i produces.
     */
    private List<String> key;
    private PatientsManagementDetailsBean patientsManagementDetailsBean;
    /**
     * False until notifly runs, so rows start read-only. The adapter writes it through setEdit and
     * reads it on every bind.
     */
    private boolean mark;
    /**
     * Null when the bean carries no data record, which leaves the adapter with zero rows.
     */
    private PatientsManagementDetailsBean.DataBean data;
    @BindView(R.id.rl)
    RecyclerView rl;
    Unbinder unbinder;

    /**
     * Same construction as the family history fragment: the bean comes in the passed bundle, which
     * becomes the arguments, and initUI reads it from there.
     */
    public static PatientsLiveEnvironmentFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle(bundle);
        PatientsLiveEnvironmentFragment fragment = new PatientsLiveEnvironmentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getRootViewId() {
        return R.layout.fragment_patientsmanagement_view;
    }

    @Override
    public void initUI() {
        // Throws if the fragment has no arguments or no bean under this key.
        patientsManagementDetailsBean = (PatientsManagementDetailsBean) getArguments().getSerializable("PatientsManagementDetailsBean");
        // data remains null when getData() is null, and the adapter then shows no rows.
        if(patientsManagementDetailsBean.getData()!=null){
            data=patientsManagementDetailsBean.getData();
        }
        key = new ArrayList<>();
        key.add("厨房排风设施：");
        key.add("燃料类型：       ");
        key.add("饮水：             ");
        key.add("厕所：             ");
        key.add("禽畜栏：        ");
        patientsLiveEnvironmentAdaptor = new PatientsLiveEnvironmentAdaptor(getActivity(), key,data);
        rl.setAdapter(patientsLiveEnvironmentAdaptor);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rl.setLayoutManager(manager);
    }

    /**
     * initUI must have run first. Every row is rebound, so each one picks up the new visibility
     * for mark.
     */
    public void notifly(boolean mark) {
        patientsLiveEnvironmentAdaptor.setEdit(mark);
        patientsLiveEnvironmentAdaptor.notifyDataSetChanged();

    }

    @Override
    public void initData() {

    }

    /**
     * Each row position maps one code field of the captured record to text. The record is fixed at
     * construction.
     */
    public class PatientsLiveEnvironmentAdaptor extends RecyclerView.Adapter<PatientsLiveEnvironmentAdaptor.MyViewHolder> {
        private Context context;
        private List<String> key;
        private PatientsManagementDetailsBean.DataBean dataBean;

        public PatientsLiveEnvironmentAdaptor(Context context, List<String> key, PatientsManagementDetailsBean.DataBean dataBean) {
            this.context = context;
            this.key = key;
            this.dataBean = dataBean;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, as in the family history adapter.
            View view = View.inflate(context, R.layout.fragment_view_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        private void setEdit(boolean mark) {
            // Sets the outer fragment's flag, the one onBindViewHolder reads, so the mode has one
            // source.
            PatientsLiveEnvironmentFragment.this.mark=mark;
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.tvkey.setText(key.get(position));
            if (mark) {
                holder.tvvaule.setVisibility(View.GONE);
                holder.etvalue.setVisibility(View.VISIBLE);
            } else {
                holder.tvvaule.setVisibility(View.VISIBLE);
                holder.etvalue.setVisibility(View.GONE);
            }
            // Each case tests its code against "1", "2" and so on in turn and keeps the first
            // match. A code that matches no branch leaves the row text empty. Example: fuel code
            // "5" fails four tests and takes the fifth label.
            switch (position) {
                case 0:
                    // Row 0 accepts codes 1 to 4.
                    String values_one="";
                    if(StringUtils.isNull(dataBean.getEXHAUST_FACILITY_TYPE_CODE()).equals("1")){
                        values_one="无";
                    }else if(StringUtils.isNull(dataBean.getEXHAUST_FACILITY_TYPE_CODE()).equals("2")){
                        values_one="油烟机";
                    }else if(StringUtils.isNull(dataBean.getEXHAUST_FACILITY_TYPE_CODE()).equals("3")){
                        values_one="换气扇";
                    }else if(StringUtils.isNull(dataBean.getEXHAUST_FACILITY_TYPE_CODE()).equals("4")){
                        values_one="烟囱";
                    }
                    // Both views are filled in every case, so whichever one mark leaves visible
                    // shows the mapped text.
                    holder.etvalue.setText(values_one);
                    holder.tvvaule.setText(values_one);
                    break;
                case 1:
                    // Row 1 accepts codes 1 to 6.
                    String values_two="";
                    if(StringUtils.isNull(dataBean.getFUEL_TYPE_CODE()).equals("1")){
                        values_two="液化气";
                    }else if(StringUtils.isNull(dataBean.getFUEL_TYPE_CODE()).equals("2")){
                        values_two="煤";
                    }else if(StringUtils.isNull(dataBean.getFUEL_TYPE_CODE()).equals("3")){
                        values_two="天然气";
                    }else if(StringUtils.isNull(dataBean.getFUEL_TYPE_CODE()).equals("4")){
                        values_two="沼气";
                    }else if(StringUtils.isNull(dataBean.getFUEL_TYPE_CODE()).equals("5")){
                        values_two="柴火";
                    }else if(StringUtils.isNull(dataBean.getFUEL_TYPE_CODE()).equals("6")){
                        values_two="其他";
                    }
                    holder.etvalue.setText(values_two);
                    holder.tvvaule.setText(values_two);
                    break;
                case 2:
                    // Row 2 accepts codes 1 to 6.
                    String values_three="";
                    if(StringUtils.isNull(dataBean.getWATER_TYPE_CODE()).equals("1")){
                        values_three="自来水";
                    }else if(StringUtils.isNull(dataBean.getWATER_TYPE_CODE()).equals("2")){
                        values_three="经净化过滤的水";
                    }else if(StringUtils.isNull(dataBean.getWATER_TYPE_CODE()).equals("3")){
                        values_three="井水";
                    }else if(StringUtils.isNull(dataBean.getWATER_TYPE_CODE()).equals("4")){
                        values_three="河湖水";
                    }else if(StringUtils.isNull(dataBean.getWATER_TYPE_CODE()).equals("5")){
                        values_three="塘水";
                    }else if(StringUtils.isNull(dataBean.getWATER_TYPE_CODE()).equals("6")){
                        values_three="其他";
                    }
                    holder.etvalue.setText(values_three);
                    holder.tvvaule.setText(values_three);
                    break;
                case 3:
                    // Row 3 accepts codes 1 to 5 only. A 6 gives empty text.
                    String values_four="";
                    if(StringUtils.isNull(dataBean.getTOILET_TYPE_CODE()).equals("1")){
                        values_four="卫生厕所";
                    }else if(StringUtils.isNull(dataBean.getTOILET_TYPE_CODE()).equals("2")){
                        values_four="一格或二格粪池式";
                    }else if(StringUtils.isNull(dataBean.getTOILET_TYPE_CODE()).equals("3")){
                        values_four="马桶";
                    }else if(StringUtils.isNull(dataBean.getTOILET_TYPE_CODE()).equals("4")){
                        values_four="露天粪坑";
                    }else if(StringUtils.isNull(dataBean.getTOILET_TYPE_CODE()).equals("5")){
                        values_four="简易棚厕";
                    }
                    holder.etvalue.setText(values_four);
                    holder.tvvaule.setText(values_four);
                    break;
                case 4:
                    // Row 4 accepts codes 1 to 3. Its labels start with two spaces, which the
                    // other rows' labels do not.
                    String values_five="";
                    if(StringUtils.isNull(dataBean.getLIVESTOCK_PEN_TYPE_CODE()).equals("1")){
                        values_five="  单设";
                    }else if(StringUtils.isNull(dataBean.getLIVESTOCK_PEN_TYPE_CODE()).equals("2")){
                        values_five="  室内";
                    }else if(StringUtils.isNull(dataBean.getLIVESTOCK_PEN_TYPE_CODE()).equals("3")){
                        values_five="  室外";
                    }
                    holder.etvalue.setText(values_five);
                    holder.tvvaule.setText(values_five);
                    break;

            }
            // A new listener is set on every bind and replaces the one from the holder's earlier
            // position. It only shows a toast and does not use the row's position or value.
            holder.tvvaule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showToast(context,"准备跳转....");
                }
            });


        }

        @Override
        public int getItemCount() {
            // A null key list, or no record, gives zero rows.
            return key == null || dataBean == null ? 0 : key.size();
        }

        /**
         * Caches the item's three views once for each inflated row, so a bind needs no lookups.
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
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rl once the view from super.onCreateView is available, and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onCreateView having set the Unbinder for this view.
        unbinder.unbind();
    }
}
