/*
 * Hosts the app's four bottom-bar tabs, each a fragment added once into activity_main_fragment and
 * then shown or hidden rather than replaced, so a tab keeps its state while another is showing.
 * onCreate binds the bar items, publishes the bar through the static HomeRead, loads the saved
 * token into DTConstants.TOKEN, starts an update check and registers on the default EventBus,
 * which onDestroy undoes. A tap goes through onClick to selectTab, which marks one item, and then
 * to a show method that hides all tabs and shows the chosen one in a single transaction. Back
 * needs two presses: the first arms isExit and posts it on the bus, and an async subscriber clears
 * it again after one second.
 */
package com.calmeto.doctors;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.calmeto.doctors.base.PureActivity;
import com.calmeto.doctors.fragment.home.HomeFragment;
import com.calmeto.doctors.fragment.management.PatientsManagementFragment;
import com.calmeto.doctors.fragment.mine.MineFragment;
import com.calmeto.doctors.fragment.train.TrainFragment;
import com.calmeto.doctors.util.Preferences;
import com.calmeto.doctors.util.update.UpdateManager;
import com.vondear.rxtools.view.RxToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DTMainActivity extends PureActivity {
    @BindView(R.id.rbMainHome)
    BottomBarItem rbMainHome;
    @BindView(R.id.rbMainMine)
    BottomBarItem rbMainMine;
    @BindView(R.id.rbMainThere)
    BottomBarItem rbMainThere;
    @BindView(R.id.rbMainTwo)
    BottomBarItem rbMainTwo;

    /**
     * True between the first Back press and the reset about one second later; while it is true,
     * Back finishes the activity. onResume also clears it.
     */
    private boolean isExit;
    private HomeFragment homeFragment;
    private PatientsManagementFragment patientsManagementFragment;
    private TrainFragment trainFragment;
    private MineFragment mineFragment;

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        HomeRead = findViewById(R.id.homeRead);
        // An absent "token" preference leaves TOKEN as the empty string.
        DTConstants.TOKEN = Preferences.get(this, "token","");



        new UpdateManager(this).checkUpdate();

        // Needed for onEventExit to receive the posted Boolean; onDestroy unregisters so the bus
        // stops referencing this activity.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initUI() {
        // Only the home tab is shown at start; selectTab is not called here, so the bar items keep
        // their initial status.
        showHomeFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        HomeRead = null;
    }

    // 重建时恢复的Fragment也记到字段里，避免再添加一个
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        } else if (fragment instanceof PatientsManagementFragment) {
            patientsManagementFragment = (PatientsManagementFragment) fragment;
        } else if (fragment instanceof TrainFragment) {
            trainFragment = (TrainFragment) fragment;
        } else if (fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isExit = false;
    }

    @Override
    public void onBackPressed() {
        if (!isExit) {
            RxToast.showToast("再按一次退出");
            isExit = true;
            // Posts a Boolean on the default bus; onEventExit receives it, and so would any other
            // Boolean posted on that bus.
            EventBus.getDefault().post(isExit);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * ASYNC delivers on a background thread, so the one-second sleep doesn't block the UI; isExit
     * is then written from that thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventExit(Boolean b) {
        SystemClock.sleep(1000);
        isExit = false;
    }


    public void showHomeFragment() {  //首页
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing tab in the same transaction that shows the target leaves exactly
        // one tab visible after the commit.
        hideAllFragment(fragmentTransaction);
        // Null only on first use; a fragment restored after recreation was already stored by
        // onAttachFragment, so it is shown instead of a duplicate being added.
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            fragmentTransaction.add(R.id.activity_main_fragment, homeFragment);
        }
        commitShowFragment(fragmentTransaction, homeFragment);
    }

    public void showMineFragment() {  //我的
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
            fragmentTransaction.add(R.id.activity_main_fragment, mineFragment);
        }
        commitShowFragment(fragmentTransaction, mineFragment);
    }

    public void showPatientsManagementFragment() {  //患者管理
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (patientsManagementFragment == null) {
            patientsManagementFragment = PatientsManagementFragment.newInstance();
            fragmentTransaction.add(R.id.activity_main_fragment, patientsManagementFragment);
        }
        commitShowFragment(fragmentTransaction, patientsManagementFragment);
    }

    public void showTrainFragment() {  //培训
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (trainFragment == null) {
            trainFragment = TrainFragment.newInstance();
            fragmentTransaction.add(R.id.activity_main_fragment, trainFragment);
        }
        commitShowFragment(fragmentTransaction, trainFragment);
    }

    public void hideAllFragment(FragmentTransaction fragmentTransaction) {
        hideFragment(fragmentTransaction, homeFragment);
        hideFragment(fragmentTransaction, patientsManagementFragment);
        hideFragment(fragmentTransaction, trainFragment);
        hideFragment(fragmentTransaction, mineFragment);
    }

    /**
     * Tabs never opened are still null and are skipped.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }
    }

    /**
     * Commits the transaction the caller built, so hide, add and show take effect together; the
     * transaction can't be reused afterwards.
     */
    public void commitShowFragment(FragmentTransaction transaction, Fragment showFragment) {
        transaction.show(showFragment);
        transaction.commit();
    }

    @Override
    public void replaceFragment(@IdRes int container, Fragment fragment) {
        // Uses replace instead of the hide and show used for tabs, so fragments already in the
        // container are removed, not kept.
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_main;
    }

    // 底部导航：只把选中的那一项设为选中状态
    private void selectTab(int tab) {
        rbMainHome.setStatus(false);
        rbMainTwo.setStatus(false);
        rbMainThere.setStatus(false);
        rbMainMine.setStatus(false);
        // Example: tab 3 clears all four items, then sets rbMainThere; any value outside 1 to 4
        // leaves all four unselected.
        switch (tab) {
            default:
                break;
            case 1:
                rbMainHome.setStatus(true);
                break;
            case 2:
                rbMainTwo.setStatus(true);
                break;
            case 3:
                rbMainThere.setStatus(true);
                break;
            case 4:
                rbMainMine.setStatus(true);
                break;
        }

    }

    @OnClick({R.id.rbMainHome, R.id.rbMainMine, R.id.rbMainThere, R.id.rbMainTwo})
    public void onClick(View view) {
        // Each case pairs a tab number with its show method: 1 home, 2 patient management, 3
        // training, 4 mine.
        switch (view.getId()) {
            case R.id.rbMainHome:
                selectTab(1);
                showHomeFragment();
                break;
            case R.id.rbMainTwo:
                selectTab(2);
                showPatientsManagementFragment();
                break;
            case R.id.rbMainThere:
                selectTab(3);
                showTrainFragment();
                break;
            case R.id.rbMainMine:
                selectTab(4);
                showMineFragment();
                break;
        }
    }
    /**
     * Static handle to the bottom bar, set in onCreate and nulled in onDestroy, so readers must
     * expect null outside that span.
     */
    public static BottomBarLayout HomeRead;
}
