/*
 * Shows the signed-in user's profile summary and leads to the profile, password, about and
 * feedback pages, or to logout. Views are bound in onCreateView and released in onDestroyView
 * through the Unbinder. Each onResume requests the user info again, so the header is refreshed
 * whenever the page comes back into view. The request callback writes into the bound views only
 * while a view exists. Clicks on the five bound ids all arrive at onClick, which either hands an
 * empty Bundle to startFragment or, for logout, asks for confirmation first.
 */
package com.calmeto.doctors.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.dialog.MessageDialog;
import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.BaseView;
import com.calmeto.doctors.fragment.login.LoginActivity;
import com.calmeto.doctors.fragment.mine.model.UserBean;
import com.calmeto.doctors.util.LdAcitivityManager;
import com.calmeto.doctors.util.Preferences;
import com.calmeto.doctors.util.UnReadPreferences;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.calmeto.doctors.util.img.NiceImageView;
import com.calmeto.doctors.util.loadutil.StringUtils;

//我的页面
public class MineFragment extends BaseView {
    /**
     * Set in onCreateView and used once in onDestroyView; the binding it holds throws if it is
     * unbound twice.
     */
    Unbinder unbinder;
    @BindView(R.id.mine_iv_avatar)
    NiceImageView mineIvAvatar;
    @BindView(R.id.mine_tv_name)
    TextView mineTvName;
    @BindView(R.id.mine_tv_phone)
    TextView mineTvPhone;
    @BindView(R.id.mine_tv_department)
    TextView mineTvDepartment;
    @BindView(R.id.mine_tv_hospital)
    TextView mineTvHospital;
    /**
     * Last user info response; replaced on each successful request.
     */
    private UserBean userBean;

    /**
     * Attaches a new, empty Bundle as arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches the user info and fills the header. Failures are ignored, so the views keep whatever
     * they showed before.
     */
    private void UserDetails_httpRequest() {
        // 获取用户信息
        DTHttpUtils.getInstance().doGetUserInfoRequest(new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject dtBaseObject) {
                // The response can arrive after onDestroyView, when unbind has set the bound views
                // to null; returning here keeps the callback from writing to them.
                if (getView() == null) return;
                userBean = (UserBean) dtBaseObject;
                // With no data payload the header is left unchanged.
                if (userBean.getData() != null) {
                    // The photo URL is passed through StringUtils.isNull. The head drawable shows
                    // while loading and after a failed load, and the source image is cached on
                    // disk.
                    Glide.with(getActivity())
                            .load(StringUtils.isNull(userBean.getData().getPhoto()))
                            .placeholder(R.drawable.mine_cache_head)
                            .error(R.drawable.mine_cache_head)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(mineIvAvatar);
                    // Department is always cleared here rather than filled from the response.
                    mineTvDepartment.setText("");
                    mineTvPhone.setText(StringUtils.isNull(userBean.getData().getPhone()));
                    mineTvName.setText(StringUtils.isNull(userBean.getData().getName()));
                    mineTvHospital.setText(StringUtils.isNull(userBean.getData().getHospital()));
                }

            }

            @Override
            public void onFailure(String s) {

            }
        });

    }


    @Override
    public void initUI() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so edits made on the pages opened from here
        // show on return.
        UserDetails_httpRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super returns the root view; binding has to come after it because the views exist only
        // once that root is there.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind runs after super; calling it a second time on the same binding would throw
        // IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_mine;
    }

    @OnClick({R.id.mine_rl_intent, R.id.mine_intent_set_psw, R.id.mine_intent_about,
            R.id.mine_intent_opinion, R.id.mine_intent_login_out})
    public void onClick(View view) {
        // All four navigation cases pass this Bundle on empty.
        Bundle data = new Bundle();
        switch (view.getId()) {
            case R.id.mine_rl_intent: //跳转到个人信息界面
                // The fragment types passed to startFragment pick the destination page; the comment on
                // each case names it.
                startFragment(DTConstants.SET_USER_DETAILS_FRAGMENT, data);
                break;
            case R.id.mine_intent_set_psw://跳转到设置密码界面
                startFragment(DTConstants.SET_PASSWORD_FRAGMENT, data);
                break;
            case R.id.mine_intent_about://跳转到关于我们界面
                startFragment(DTConstants.MINE_ABOUT_FRAGMENT, data);
                break;
            case R.id.mine_intent_opinion://跳转到意见反馈界面
                startFragment(DTConstants.MINE_OPINION_FRAGMENT, data);
                break;
            case R.id.mine_intent_login_out://注销变更登录状态
                new MessageDialog.Builder(getActivity())
                        .setTitle("再次登录需重新输入密码")
                        .setMessage("确定注销登录？")
                        .setTimeTitle("")
                        .setConfirm(getActivity().getResources().getString(R.string.sure))
                        .setCancel(getActivity().getResources().getString(R.string.cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                // isLogin is written after both clears, so neither clear can
                                // remove the false flag.
                                UnReadPreferences.cleanSharedPreference(getActivity());
                                Preferences.cleanSharedPreference(getActivity());
                                Preferences.put(getActivity(), "isLogin", false);
                                // Finishes this page, calls finishAllActivity on the
                                // LdAcitivityManager app manager, then starts LoginActivity from
                                // this fragment's activity.
                                finish();
                                LdAcitivityManager.getAppManager().finishAllActivity();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }

                            // Cancel leaves the stored login state untouched.
                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .show();

                break;
        }
    }
}
