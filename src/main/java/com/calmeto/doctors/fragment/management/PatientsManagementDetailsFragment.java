/*
 * Shows one patient's record in four tabs: basic information, past history, family history and
 * living environment. initUI colours the tabs, and initData requests the record by id. When the
 * record arrives, four child fragments are built from one shared bundle and all added to the same
 * container; showTab then shows only the selected one. Tab clicks call showTab, and the menu flips
 * the edit flag mark and passes it to each of the four through notifly. Until the record arrives,
 * the fragment fields are null, so showTab only colours tabs and the menu does nothing.
 */
package com.calmeto.doctors.fragment.management;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.management.fragment.PatientsBasicFragment;
import com.calmeto.doctors.fragment.management.fragment.PatientsFamilyHistoryFragment;
import com.calmeto.doctors.fragment.management.fragment.PatientsLiveEnvironmentFragment;
import com.calmeto.doctors.fragment.management.fragment.PatientsPastHistoryFragment;
import com.calmeto.doctors.fragment.management.model.PatientsManagementDetailsBean;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;

/**
 * 患者详情：基本信息、既往史、家族史、生活环境四个标签页，右上角菜单切换编辑状态
 */
public class PatientsManagementDetailsFragment extends BaseView {
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    @BindView(R.id.top_iv_menu)
    RelativeLayout topIvMenu;
    @BindView(R.id.patients_details_tv_basic)
    TextView patientsDetailsTvBasic;
    @BindView(R.id.patients_details_tv_past_history)
    TextView patientsDetailsTvPastHistory;
    @BindView(R.id.patients_details_tv_family_history)
    TextView patientsDetailsTvFamilyHistory;
    @BindView(R.id.patients_details_tv_live_environment)
    TextView patientsDetailsTvLiveEnvironment;
    Unbinder unbinder;

    /**
     * The patient id, copied from the bundle in newInstance; the arguments bundle itself stays
     * empty.
     */
    private int id;
    /**
     * 当前选中的标签页：0 基本信息，1 既往史，2 家族史，3 生活环境
     */
    private int tab = 0;
    /**
     * 是否处于编辑状态，由右上角菜单切换
     */
    private boolean mark;
    /**
     * All four are null until the record loads and are then set together, so checking
     * patientsBasicFragment stands for all of them.
     */
    private PatientsBasicFragment patientsBasicFragment;
    private PatientsPastHistoryFragment patientsPastHistoryFragment;
    private PatientsFamilyHistoryFragment patientsFamilyHistoryFragment;
    private PatientsLiveEnvironmentFragment patientsLiveEnvironmentFragment;

    public static PatientsManagementDetailsFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        PatientsManagementDetailsFragment fragment = new PatientsManagementDetailsFragment();
        fragment.setArguments(args);
        fragment.id = bundle.getInt("id");
        return fragment;
    }

    @Override
    public void initUI() {
        topTvMiddle.setText("患者详情");
        topIvLeft.setVisibility(View.VISIBLE);
        topIvMenu.setVisibility(View.VISIBLE);
        // Before the record loads only the tab colours change, because showTab returns early.
        showTab(tab);
    }

    @Override
    public void initData() {
        httpRequest();
    }

    private void httpRequest() {
        DTHttpUtils.getInstance().doGetPatientsManagementDetailsRequest(id, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject object) {
                PatientsManagementDetailsBean patientsManagementDetailsBean = (PatientsManagementDetailsBean) object;
                Bundle bundle = new Bundle();
                // All four pages are given the same bean under the key
                // PatientsManagementDetailsBean.
                bundle.putSerializable("PatientsManagementDetailsBean", patientsManagementDetailsBean);
                patientsBasicFragment = PatientsBasicFragment.newInstance(bundle);
                patientsPastHistoryFragment = PatientsPastHistoryFragment.newInstance(bundle);
                patientsFamilyHistoryFragment = PatientsFamilyHistoryFragment.newInstance(bundle);
                patientsLiveEnvironmentFragment = PatientsLiveEnvironmentFragment.newInstance(bundle);
                // 四个页面一起加入，之后只切换显示和隐藏，编辑状态可以同时通知到每一个
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.patients_details_content, patientsBasicFragment);
                transaction.add(R.id.patients_details_content, patientsPastHistoryFragment);
                transaction.add(R.id.patients_details_content, patientsFamilyHistoryFragment);
                transaction.add(R.id.patients_details_content, patientsLiveEnvironmentFragment);
                transaction.commit();
                // Adding makes all four visible. This call applies the current tab, which the user
                // may have changed while the request ran, by hiding the other three.
                showTab(tab);
            }

            // After a failed request the fragment fields stay null, so the tabs only change colour
            // and the menu does nothing.
            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 选中一个标签：标签文字变色，数据已加载时只显示对应的页面
     */
    private void showTab(int tab) {
        // Stores the choice, so a record that loads later can apply it.
        this.tab = tab;
        // The order of tabViews and fragments matches the tab numbers. With tab 2, the family
        // history label turns blue, the others turn dark grey, and only the family history page is
        // shown.
        TextView[] tabViews = {patientsDetailsTvBasic, patientsDetailsTvPastHistory,
                patientsDetailsTvFamilyHistory, patientsDetailsTvLiveEnvironment};
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor(i == tab ? "#007AFF" : "#333333"));
        }
        if (patientsBasicFragment == null) {
            return;
        }
        Fragment[] fragments = {patientsBasicFragment, patientsPastHistoryFragment,
                patientsFamilyHistoryFragment, patientsLiveEnvironmentFragment};
        // A single transaction applies all the show and hide steps together.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == tab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views of the layout that BaseView inflated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_patientsmanagement_details;
    }

    @OnClick({R.id.top_rl_left, R.id.top_iv_menu, R.id.patients_details_tv_basic,
            R.id.patients_details_tv_past_history, R.id.patients_details_tv_family_history,
            R.id.patients_details_tv_live_environment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left:
                // Closes this fragment through BaseView's finish.
                finish();
                break;
            case R.id.top_iv_menu: //切换编辑状态
                // The guard lets mark flip only when there are fragments to tell, so it always
                // equals the state they were last given.
                if (patientsBasicFragment != null) {
                    mark = !mark;
                    patientsBasicFragment.notifly(mark);
                    patientsPastHistoryFragment.notifly(mark);
                    patientsFamilyHistoryFragment.notifly(mark);
                    patientsLiveEnvironmentFragment.notifly(mark);
                }
                break;
            case R.id.patients_details_tv_basic:
                showTab(0);
                break;
            case R.id.patients_details_tv_past_history:
                showTab(1);
                break;
            case R.id.patients_details_tv_family_history:
                showTab(2);
                break;
            case R.id.patients_details_tv_live_environment:
                showTab(3);
                break;
        }
    }
}
