/*
 * Base fragment for the app's screens. onCreateView inflates the layout a subclass names in
 * getRootViewId, binds its views with ButterKnife and then calls initUI; onActivityCreated later
 * calls initData, so initUI runs before initData and both can use the bound views. The binding
 * made in onCreateView is released in onDestroy. The other helpers swap fragments and start
 * activities, and startFragment opens ContentActivity with the wanted fragment type and extras in
 * its Intent. Most helpers go through getActivity(), so they expect the fragment to be attached.
 */
package com.calmeto.doctors.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmeto.doctors.DTApplication;
import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.activity.ContentActivity;

public abstract class BaseView extends Fragment {
    private View rootView;
    private Unbinder mUnbinder;
    protected Context context;

    public abstract int getRootViewId();

    public abstract void initData();

    public abstract void initUI();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Cached as the Context for the intent helpers; it holds the activity captured at the last
        // onCreateView.
        context = getActivity();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getRootViewId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // initUI comes after binding so subclasses can use their @BindView fields here.
        initUI();
        rootView.setFocusable(true);    //布局获取焦点
        rootView.setFocusableInTouchMode(true);
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran, for example if the fragment was destroyed before its
        // view was made.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * replace Fragment
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        // Uses the manager that holds this fragment, so the replacement swaps a sibling; commit()
        // schedules the change rather than running it at once.
        getFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }

    /**
     * replace Child Fragment
     */
    public void replaceChildFragment(@IdRes int containerViewId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }
    protected Intent getFragmentIntent(int fragmentType) {
        Intent intent = getContentActivityIntent();
        intent.putExtra(DTConstants.KEY_FRAGMENT, fragmentType);
        return intent;
    }
    /**
     * get AppApplication
     */
    public DTApplication getApp() {
        return (DTApplication) getActivity().getApplication();
    }

    /**
     * get Activity Intent
     */
    protected Intent getIntent() {
        return getActivity().getIntent();
    }

    protected Intent getContentActivityIntent() {
        return new Intent(context, ContentActivity.class);
    }

    /**
     * 跳转Activity
     */
    protected void startActivity(final Class<?> clazz) {
        startActivity(new Intent(context, clazz));
    }
    protected void finish() {
        getActivity().finish();
    }

    /**
     * fragment生命周期
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void startFragment(final int fragmentType, final Bundle bundle) {
        final Intent intent = getFragmentIntent(fragmentType);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
