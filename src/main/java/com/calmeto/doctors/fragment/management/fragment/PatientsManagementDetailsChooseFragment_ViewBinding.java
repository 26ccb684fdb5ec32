/*
 * Connects a PatientsManagementDetailsChooseFragment to its inflated layout. The constructor looks
 * up four views in source, stores them in the fragment's fields, and sends clicks on the menu and
 * left views to the fragment's onClick. Both clickable views are also kept here, so unbind can
 * detach their listeners after it nulls the fragment's fields. The fragment binds in onCreateView
 * and unbinds in onDestroyView, in that order.
 */
package com.calmeto.doctors.fragment.management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;

public class PatientsManagementDetailsChooseFragment_ViewBinding<T extends PatientsManagementDetailsChooseFragment> implements Unbinder {
    protected T target;

    private View view2131296807;

    private View view2131296810;

    @UiThread
    public PatientsManagementDetailsChooseFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_iv_menu, "field 'topIvMenu' and method 'onClick'");
        target.topIvMenu = Utils.castView(view, R.id.top_iv_menu, "field 'topIvMenu'", RelativeLayout.class);
        view2131296807 = view;
        // DebouncingOnClickListener drops a click that comes while an earlier one is still
        // pending, so a double tap cannot run onClick twice and finish the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_rl_left, "field 'topRlLeft' and method 'onClick'");
        target.topRlLeft = Utils.castView(view, R.id.top_rl_left, "field 'topRlLeft'", RelativeLayout.class);
        view2131296810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.chooseLv = Utils.findRequiredViewAsType(source, R.id.choose_lv, "field 'chooseLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of this method, so a second unbind throws here instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topIvMenu = null;
        target.topTvMiddle = null;
        target.topRlLeft = null;
        target.chooseLv = null;

        // Removing the listeners releases the anonymous classes that hold target, so the views no
        // longer keep the fragment reachable.
        view2131296807.setOnClickListener(null);
        view2131296807 = null;
        view2131296810.setOnClickListener(null);
        view2131296810 = null;

        this.target = null;
    }
}
