/*
 * Signs the doctor in with phone and password. A tap on the login button sends both trimmed values
 * with the login request. On success the token is stored in Preferences and in DTConstants.TOKEN,
 * the logged-in flag is set, the main activity opens and this one finishes. A failure only shows a
 * toast.
 */
package com.calmeto.doctors.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.DTMainActivity;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.PureActivity;
import com.calmeto.doctors.fragment.login.model.LoginBean;
import com.calmeto.doctors.util.LdAcitivityManager;
import com.calmeto.doctors.util.Preferences;
import com.calmeto.doctors.util.http.base.DTBaseObject;
import com.calmeto.doctors.util.http.util.DTCallback;
import com.calmeto.doctors.util.http.util.DTHttpUtils;
import com.vondear.rxtools.view.RxToast;

/**
 * 登录界面：手机号和密码登录，成功后保存token并进入主页
 */
public class LoginActivity extends PureActivity {
    @BindView(R.id.login_edit_phone)
    EditText loginEditPhone;
    @BindView(R.id.login_edit_password)
    EditText loginEditPassword;
    @BindView(R.id.login_bt_login)
    Button loginBtLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super, while initUI runs inside super.onCreate, so initUI must not
        // use the bound views; it only registers the activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initUI() {
        LdAcitivityManager.getAppManager().addActivity(this);
    }

    private void login_httpRequest(String phone, String password) {
        DTHttpUtils.getInstance().doPostLoginRequest(phone, password, new DTCallback() {
            @Override
            public void onSuccess(DTBaseObject dtBaseObject) {
                LoginBean loginBean = (LoginBean) dtBaseObject;
                // 保存token和登录状态，下次启动直接进入主页
                Preferences.put(LoginActivity.this, "token", loginBean.getToken());
                // The Preferences copy survives restarts; the static field holds the token for the
                // running process.
                DTConstants.TOKEN = loginBean.getToken();
                Preferences.put(LoginActivity.this, "isLogin", true);
                startActivity(new Intent(LoginActivity.this, DTMainActivity.class));
                // Finishing removes the login screen from the back stack, so Back from the main
                // screen does not return here.
                finish();
            }

            @Override
            public void onFailure(String s) {
                // The message s is not shown; every failure gets the same text.
                RxToast.showToast("登录失败");
            }
        });
    }

    @OnClick(R.id.login_bt_login)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_bt_login:
                // Both values are trimmed before sending; a blank field is sent as an empty
                // string.
                login_httpRequest(loginEditPhone.getText().toString().trim(),
                        loginEditPassword.getText().toString().trim());
                break;
        }
    }
}
