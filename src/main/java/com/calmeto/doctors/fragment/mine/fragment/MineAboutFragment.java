/*
 * Static "about us" page. initUI sets the title and shows the back icon, and the back row calls
 * finish. Views are bound in onCreateView and released in onDestroyView; initData does nothing.
 */
package com.calmeto.doctors.fragment.mine.fragment;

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
 * 关于我们界面
 */
public class MineAboutFragment extends BaseView {
    Unbinder unbinder;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;

    /**
     * Attaches a new, empty Bundle as arguments.
     */
    public static MineAboutFragment newInstance() {
        Bundle args = new Bundle();
        MineAboutFragment fragment = new MineAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        // The title text is set in code, not taken from the layout.
        topTvMiddle.setText("关于我们");
        topIvLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once for each created view; the binding throws if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_mine_about;
    }

    @OnClick(R.id.top_rl_left)
    public void onClick(View view) {
        // Only the back row is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.top_rl_left:
                finish();
                break;
        }
    }
}
