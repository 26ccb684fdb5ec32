/*
 * Connects ReservationDetailsFragment to its layout: the constructor finds each view by id in the
 * source view, assigns it to the fragment field of the same purpose, and attaches click listeners
 * that forward to the fragment's onClick. Three clickable views are kept in fields so unbind can
 * later detach their listeners. unbind nulls every assigned field, removes the listeners and
 * clears target, so it may run once per binding; a second call throws IllegalStateException.
 */
package com.calmeto.doctors.fragment.home.subclasses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;
import com.calmeto.doctors.util.img.NiceImageView;

public class ReservationDetailsFragment_ViewBinding<T extends ReservationDetailsFragment> implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Holds the time row (assigned when its listener is attached) so unbind can remove that
     * listener.
     */
    private View view2131296690;

    /**
     * Holds the back area top_rl_left, which has a listener but no field in the fragment.
     */
    private View view2131296810;

    /**
     * Holds the confirm button so unbind can remove its listener.
     */
    private View view2131296455;

    @UiThread
    public ReservationDetailsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup names the field in its description string, which ButterKnife uses in the
        // exception it throws when the id is missing or the view has another type.
        target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
        target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
        target.homeReserationDetailsIvAvatar = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_iv_avatar, "field 'homeReserationDetailsIvAvatar'", NiceImageView.class);
        target.homeReserationDetailsTvName = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_name, "field 'homeReserationDetailsTvName'", TextView.class);
        target.homeReserationDetailsTvSex = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_sex, "field 'homeReserationDetailsTvSex'", TextView.class);
        target.homeReserationDetailsTvPhone = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_phone, "field 'homeReserationDetailsTvPhone'", TextView.class);
        target.homeReserationDetailsTvIDcard = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_IDcard, "field 'homeReserationDetailsTvIDcard'", TextView.class);
        target.homeReserationDetailsTvReservationYMD = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_reservationYMD, "field 'homeReserationDetailsTvReservationYMD'", TextView.class);
        target.homeReserationDetailsTvReservationHM = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_reservationHM, "field 'homeReserationDetailsTvReservationHM'", TextView.class);
        target.homeReserationDetailsTvCost = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_cost, "field 'homeReserationDetailsTvCost'", TextView.class);
        target.homeReserationDetailsTvHour = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_hour, "field 'homeReserationDetailsTvHour'", TextView.class);
        target.homeReserationDetailsTvMinute = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_minute, "field 'homeReserationDetailsTvMinute'", TextView.class);
        target.homeReserationDetailsTvPeriod = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_tv_period, "field 'homeReserationDetailsTvPeriod'", TextView.class);
        // One lookup serves both the field and the listener; castView then checks that the found
        // view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.reseration_details_up_time, "field 'reserationDetailsUpTime' and method 'onClick'");
        target.reserationDetailsUpTime = Utils.castView(view, R.id.reseration_details_up_time, "field 'reserationDetailsUpTime'", LinearLayout.class);
        view2131296690 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
        // onClick, which then branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_reseration_details_bt_determine, "field 'homeReserationDetailsBtDetermine' and method 'onClick'");
        target.homeReserationDetailsBtDetermine = Utils.castView(view, R.id.home_reseration_details_bt_determine, "field 'homeReserationDetailsBtDetermine'", Button.class);
        view2131296455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The completed button is bound as a field only and gets no click listener.
        target.homeReserationDetailsBtComlete = Utils.findRequiredViewAsType(source, R.id.home_reseration_details_bt_completed, "field 'homeReserationDetailsBtComlete'", Button.class);
        // The back area is looked up only to attach a listener; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.top_rl_left, "method 'onClick'");
        view2131296810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call, after which target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field assigned in the constructor leaves the fragment holding no views of
        // the destroyed layout.
        target.topTvMiddle = null;
        target.topIvLeft = null;
        target.homeReserationDetailsIvAvatar = null;
        target.homeReserationDetailsTvName = null;
        target.homeReserationDetailsTvSex = null;
        target.homeReserationDetailsTvPhone = null;
        target.homeReserationDetailsTvIDcard = null;
        target.homeReserationDetailsTvReservationYMD = null;
        target.homeReserationDetailsTvReservationHM = null;
        target.homeReserationDetailsTvCost = null;
        target.homeReserationDetailsTvHour = null;
        target.homeReserationDetailsTvMinute = null;
        target.homeReserationDetailsTvPeriod = null;
        target.reserationDetailsUpTime = null;
        target.homeReserationDetailsBtDetermine = null;
        target.homeReserationDetailsBtComlete = null;

        // Each of the three listeners holds target, so removing them stops the views from keeping
        // the fragment reachable.
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
        view2131296455.setOnClickListener(null);
        view2131296455 = null;
        view2131296810.setOnClickListener(null);
        view2131296810 = null;

        // Marks the binding as cleared, making any further unbind call throw.
        this.target = null;
    }
}
