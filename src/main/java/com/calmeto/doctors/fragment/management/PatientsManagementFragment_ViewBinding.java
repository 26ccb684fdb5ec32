/*
 * Connects the fragment's fields to views in its inflated layout and routes clicks on the search
 * box and clear icon to the fragment's onClick. The constructor does every lookup at once, and
 * unbind reverses them. Unbind may be called only once per binding.
 */
package com.calmeto.doctors.fragment.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;
import com.calmeto.doctors.fragment.management.contacts.widget.SideBar;

public class PatientsManagementFragment_ViewBinding<T extends PatientsManagementFragment> implements Unbinder {
    protected T target;

    /**
     * Only the views that carry click listeners are kept, so that unbind can detach those
     * listeners.
     */
    private View view2131296649;
    private View view2131296650;

    @UiThread
    public PatientsManagementFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup fails, quoting this description, when the id is missing from the
        // layout. The message names the field that could not be bound.
        target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
        view2131296649 = Utils.findRequiredView(source, R.id.patientsmanagement_edit_search, "field 'patientsmanagementEditSearch' and method 'onClick'");
        target.patientsmanagementEditSearch = Utils.castView(view2131296649, R.id.patientsmanagement_edit_search, "field 'patientsmanagementEditSearch'", EditText.class);
        // The debouncing listener ignores repeat clicks until the current one has been handled,
        // then passes the clicked view to the fragment's onClick.
        view2131296649.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131296650 = Utils.findRequiredView(source, R.id.patientsmanagement_iv_clear, "field 'patientsmanagementIvClear' and method 'onClick'");
        target.patientsmanagementIvClear = Utils.castView(view2131296650, R.id.patientsmanagement_iv_clear, "field 'patientsmanagementIvClear'", ImageView.class);
        view2131296650.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.patientsmanagementList = Utils.findRequiredViewAsType(source, R.id.patientsmanagement_list, "field 'patientsmanagementList'", ListView.class);
        target.patientsmanagementTvDialog = Utils.findRequiredViewAsType(source, R.id.patientsmanagement_tv_dialog, "field 'patientsmanagementTvDialog'", TextView.class);
        target.schoolFriendSidrbar = Utils.findRequiredViewAsType(source, R.id.school_friend_sidrbar, "field 'schoolFriendSidrbar'", SideBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.topTvMiddle = null;
        target.patientsmanagementEditSearch = null;
        target.patientsmanagementIvClear = null;
        target.patientsmanagementList = null;
        target.patientsmanagementTvDialog = null;
        target.schoolFriendSidrbar = null;

        // Removing the listeners stops the views from holding the fragment through these anonymous
        // classes.
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296650.setOnClickListener(null);
        view2131296650 = null;

        this.target = null;
    }
}
