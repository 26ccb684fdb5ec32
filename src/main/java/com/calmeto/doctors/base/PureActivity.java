package com.calmeto.doctors.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Base activity: subclasses give a layout id, and onCreate sets it as the content view and then
 * calls initUI. Subclasses that bind views with ButterKnife in their own onCreate after super do so
 * after initUI has run.
 */
public abstract class PureActivity extends AppCompatActivity {

    public abstract int getRootViewId();

    public abstract void initUI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initUI, so initUI can already look up views in this layout.
        setContentView(getRootViewId());
        initUI();
    }

    /**
     * replace Fragment
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        // commit is queued rather than run at once, and it throws if the activity has already
        // saved its state.
        getSupportFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }
}
