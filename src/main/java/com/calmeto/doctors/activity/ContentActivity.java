/*
 * Hosts one fragment chosen by the intent that started it. The int extra under
 * DTConstants.KEY_FRAGMENT picks a case, the matching factory builds the fragment, mostly from the
 * intent's full extras, and replace places it into R.id.fragmentContent. Every launch and every
 * recreation makes the same choice, because onCreate always calls swichFragment with getIntent().
 */
package com.calmeto.doctors.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.calmeto.doctors.DTConstants;
import com.calmeto.doctors.R;
import com.calmeto.doctors.fragment.home.HomeCompleteFragment;
import com.calmeto.doctors.fragment.home.subclasses.ReservationDetailsFragment;
import com.calmeto.doctors.fragment.management.PatientsManagementDetailsFragment;
import com.calmeto.doctors.fragment.management.fragment.FollowUpRecordFragment;
import com.calmeto.doctors.fragment.management.fragment.PatientsManagementDetailsChooseFragment;
import com.calmeto.doctors.fragment.mine.fragment.MineAboutFragment;
import com.calmeto.doctors.fragment.mine.fragment.MineDetailsFragment;
import com.calmeto.doctors.fragment.mine.fragment.MineOpinionFragment;
import com.calmeto.doctors.fragment.mine.fragment.MineSetDetailsFragment;
import com.calmeto.doctors.fragment.mine.fragment.MineSetPasswordFragment;
import com.calmeto.doctors.fragment.other.SearRequestFragment;
import com.calmeto.doctors.fragment.other.SearchFragment;
import com.calmeto.doctors.fragment.train.fragment.TrainRecommendedMoreFragment;
import com.calmeto.doctors.fragment.train.fragment.TrainTypeMoreFragment;

/**
 * 只用于跳转到fragment
 */

public class ContentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before swichFragment, since the transaction it commits targets
        // R.id.fragmentContent from this layout.
        setContentView(R.layout.activity_content);
        // On recreation this runs again, and replace swaps any restored fragment in the container
        // for a new one built from the same intent.
        swichFragment(getIntent());
    }

    public void swichFragment(Intent intent) {

        // A missing extra gives 0, which reaches the default case and leaves the container empty.
        int fragment = intent.getIntExtra (DTConstants.KEY_FRAGMENT, 0);

        // The factories get all extras, including KEY_FRAGMENT itself; an intent carrying code 3
        // hands that code and any other extras to SearchFragment.newInstance. getExtras is null
        // only when the intent has no extras, and then the code is 0 and no factory is called.
        Bundle bundle = intent.getExtras ();
        switch (fragment) {
            default:
                break;

            case DTConstants.RESERVATIONCOMPLETE_FRAGMENT: //预约记录（待完成的）
                replaceFragment (HomeCompleteFragment.newInstance (bundle));
                break;


            // This code opens nothing: the case exists but adds no fragment, so the screen stays
            // empty.
            case DTConstants.RESERVATION_INFO_FRAGMENT: //预约信息填写
                break;

            case DTConstants.SEARCH_FRAGMENT: //搜索
                replaceFragment(SearchFragment.newInstance(bundle));
                break;

            case DTConstants.RESERVATION_DETAILS_FRAGMENT: //患者详情
                replaceFragment(ReservationDetailsFragment.newInstance(bundle));
                break;


            case DTConstants.PATIENTSMANAGEMENTD_DETAILS_FRAGMENT: //患者详情
                replaceFragment (PatientsManagementDetailsFragment.newInstance (bundle));
                break;

            case DTConstants.PATIENTSMANAGEMENTD_DETAILS_CHOOS_FRAGMENT: //按条件选择患者
                replaceFragment (PatientsManagementDetailsChooseFragment.newInstance (bundle));
                break;


            case DTConstants.SET_USER_DETAILS_FRAGMENT: //用户信息
                replaceFragment(MineDetailsFragment.newInstance(bundle));
                break;

            case DTConstants.SET_DETAILS_FRAGMENT: //修改用户信息
                replaceFragment(MineSetDetailsFragment.newInstance(bundle));
                break;
            case DTConstants.SET_PASSWORD_FRAGMENT: //修改用密码
                replaceFragment(MineSetPasswordFragment.newInstance(bundle));
                break;

            case DTConstants.TRAIN_REMMENDED_MORE_FRAGMENT: //推荐更多
                replaceFragment(TrainRecommendedMoreFragment.newInstance(bundle));
                break;

            case DTConstants.TRAIN_TYPE1_MORE_FRAGMENT: //各类型中一级列表
                replaceFragment(TrainTypeMoreFragment.newInstance(bundle));
                break;

            case DTConstants.PATIENTSMANAGEMENTD_FOLLOWUP_RECORD_FRAGMENT: //随访记录
                replaceFragment(FollowUpRecordFragment.newInstance(bundle));
                break;

            // These two factories take no arguments, so any extras beyond the code are not passed
            // on.
            case DTConstants.MINE_OPINION_FRAGMENT: //意见反馈
                replaceFragment(MineOpinionFragment.newInstance ( ));
                break;

            case DTConstants.MINE_ABOUT_FRAGMENT: //关于我们
                replaceFragment(MineAboutFragment.newInstance ( ));
                break;


            case DTConstants.SEARCH_REQUEST_FRAGMENT: //搜索结果
                replaceFragment(SearRequestFragment.newInstance(bundle));
                break;


        }
    }

    public void replaceFragment(Fragment f) {
        // Every case goes through this, so the container holds at most one fragment from this
        // activity.
        replaceFragment(R.id.fragmentContent, f);
    }

    /**
     * Description: 替换Fragment
     */
    public void replaceFragment(@IdRes int container, Fragment f) {
        // commit is asynchronous, so the fragment is attached on a later main-thread pass; calling
        // this after the activity has saved its state throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(container, f).commit();
    }
}
