/*
 * Collects the old password and the new one typed twice, and posts all three to the server when
 * save is tapped. The fragment compares nothing itself; it passes the texts to
 * doPostSetPasswordRequest as typed. On success it shows a confirmation and closes. On failure it
 * shows the callback's message and keeps the three entries so they can be corrected and sent
 * again.
 */
package com.calmeto.doctors.fragment.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.loadutil.ToastUtils;

/**
 * 修改密码页面：原密码、新密码、重复新密码
 */
public class MineSetPasswordFragment extends BaseView {
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_tv_middle)
    TextView topTvMiddle;
    /**
     * The old password and the two new entries, read only when save is tapped.
     */
    @BindView(R.id.mine_set_password_edit_old)
    EditText mineSetPasswordEditOld;
    @BindView(R.id.mine_set_password_edit_new1)
    EditText mineSetPasswordEditNew1;
    @BindView(R.id.mine_set_password_edit_new2)
    EditText mineSetPasswordEditNew2;

    public static MineSetPasswordFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        MineSetPasswordFragment fragment = new MineSetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        // The title is fixed here, not taken from the arguments.
        topTvMiddle.setText("修改密码");
        topIvLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The title and the three edit boxes are null until this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null again, so the request must not read them later.
        unbinder.unbind();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_mine_set_password;
    }

    private void _httpRequest() {
        // Texts are sent untrimmed, so a typed space becomes part of a password. The order is old,
        // new, then repeated new.
        DTHttpUtils.getInstance().doPostSetPasswordRequest(mineSetPasswordEditOld.getText().toString(),
                mineSetPasswordEditNew1.getText().toString(),
                mineSetPasswordEditNew2.getText().toString(), new DTCallback() {
                    @Override
                    public void onSuccess(DTBaseObject dtBaseObject) {
                        // The toast uses the activity before finish closes the page.
                        ToastUtils.showToast(getActivity(), "密码修改成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String s) {
                        // On failure the three boxes keep their text and the page stays open.
                        ToastUtils.showFailureMsg(getActivity(), s);
                    }
                });
    }

    /**
     * Back closes the page without sending; save sends the request and the page closes only from
     * its success callback.
     */
    @OnClick({R.id.top_rl_left, R.id.mine_set_password_tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_rl_left:  //左上角返回按钮
                finish();
                break;
            case R.id.mine_set_password_tv_save:  //保存
                _httpRequest();
                break;
        }
    }
}
