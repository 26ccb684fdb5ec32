/*
 * Shows a title bar with a fixed title and a back arrow, and nothing else. Tapping the back area
 * closes the page through finish. The bound views are attached in onCreateView to the view the
 * base class returns, and released in onDestroyView.
 */
package com.calmeto.doctors.fragment.management.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;

/**
 * 随访记录界面（后台没有对应的接口，只有标题栏）
 */
public class FollowUpRecordFragment extends BaseView {
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;

    public static FollowUpRecordFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        FollowUpRecordFragment fragment = new FollowUpRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        topTvMiddle.setText("随访记录");
        topIvLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // topIvLeft and topTvMiddle stay null until this call returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null again.
        unbinder.unbind();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_followup_record;
    }

    /**
     * Only the back area is wired; any other id falls through the switch with no effect.
     */
    @OnClick(R.id.top_rl_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left:  //左上角返回按钮
                finish();
                break;
        }
    }
}
