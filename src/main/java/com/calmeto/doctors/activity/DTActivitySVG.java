/*
 * Splash screen: onCreate reads the stored "isLogin" flag, and initUI registers the activity with
 * LdAcitivityManager and starts a background thread. That thread waits one second, opens
 * DTMainActivity when the flag is true or LoginActivity otherwise, then finishes the splash.
 */
package com.calmeto.doctors.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.ButterKnife;

import com.calmeto.doctors.DTMainActivity;
import com.calmeto.doctors.R;
import com.calmeto.doctors.base.PureActivity;
import com.calmeto.doctors.fragment.login.LoginActivity;
import com.calmeto.doctors.util.LdAcitivityManager;
import com.calmeto.doctors.util.Preferences;

public class DTActivitySVG extends PureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Defaults to false when the preference is absent, which routes to LoginActivity.
        login = Preferences.get(this, "isLogin", false);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_svg;
    }
    private boolean  login;

    @Override
    public void initUI() {
        LdAcitivityManager.getAppManager().addActivity(this);
        openNextScreenAfterDelay();

    }

    // 停留一秒后按登录状态跳转到主页或登录页
    private void openNextScreenAfterDelay() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The wait runs on this thread, not the UI thread, so the splash layout stays
                    // drawn during it.
                    sleep(1000);
                    if (login) {
                        startActivity(new Intent(DTActivitySVG.this, DTMainActivity.class));
                    } else {
                        startActivity(new Intent(DTActivitySVG.this, LoginActivity.class));
                    }
                    // Finishing removes the splash, so Back from the next screen doesn't return to
                    // it.
                    finish();
                } catch (Exception e) {
                    // On any exception, including an interrupted sleep, the trace is printed and
                    // finish is skipped, so the splash stays open.
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * handleMessage ignores every message.
     */
    private Handler checkhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
}
