/*
 * The constructor does every lookup at once against the inflated source view, writes seven views
 * into the fragment's fields and wires six click listeners that all forward to the fragment's
 * single onClick(View). The clickable views are also held in this object's own fields, because the
 * back area has no fragment field and unbind needs each view to detach its listener. unbind is
 * meant to run once: it nulls the fragment's fields, removes the listeners and clears target, so a
 * second call throws.
 */
package com.calmeto.doctors.fragment.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;

/**
 * Binds the title bar and the four tabs; clicks on the back area, the menu button and the tabs go
 * to onClick.
 */
public class PatientsManagementDetailsFragment_ViewBinding<T extends PatientsManagementDetailsFragment> implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Back area (top_rl_left). It is kept only so unbind can clear its listener, since no fragment
   * field holds it.
   */
  private View view2131296810;

  /**
   * Menu view (top_iv_menu). The fragment also receives it as topIvMenu, typed as RelativeLayout.
   */
  private View view2131296812;

  /**
   * This and the next three fields hold the four tabs, in the order basic, past history, family
   * history and living environment. They are kept only to remove their listeners in unbind.
   */
  private View view2131296640;

  private View view2131296641;

  private View view2131296642;

  private View view2131296643;

  @UiThread
  public PatientsManagementDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.patients_details_tv_basic, "field 'patientsDetailsTvBasic' and method 'onClick'");
    target.patientsDetailsTvBasic = Utils.castView(view, R.id.patients_details_tv_basic, "field 'patientsDetailsTvBasic'", TextView.class);
    view2131296640 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onClick once. onClick tells the six views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patients_details_tv_past_history, "field 'patientsDetailsTvPastHistory' and method 'onClick'");
    target.patientsDetailsTvPastHistory = Utils.castView(view, R.id.patients_details_tv_past_history, "field 'patientsDetailsTvPastHistory'", TextView.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patients_details_tv_family_history, "field 'patientsDetailsTvFamilyHistory' and method 'onClick'");
    target.patientsDetailsTvFamilyHistory = Utils.castView(view, R.id.patients_details_tv_family_history, "field 'patientsDetailsTvFamilyHistory'", TextView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patients_details_tv_live_environment, "field 'patientsDetailsTvLiveEnvironment' and method 'onClick'");
    target.patientsDetailsTvLiveEnvironment = Utils.castView(view, R.id.patients_details_tv_live_environment, "field 'patientsDetailsTvLiveEnvironment'", TextView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_rl_left, "method 'onClick'");
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_iv_menu, "field 'topIvMenu' and method 'onClick'");
    // The menu view must be a RelativeLayout in the layout, or castView throws.
    target.topIvMenu = Utils.castView(view, R.id.top_iv_menu, "field 'topIvMenu'", RelativeLayout.class);
    view2131296812 = view;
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
    // The field is read into a local so the null check and the clearing below use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, code in the fragment that reads these fields sees null rather than views of the
    // old hierarchy.
    target.topTvMiddle = null;
    target.topIvLeft = null;
    target.topIvMenu = null;
    target.patientsDetailsTvBasic = null;
    target.patientsDetailsTvPastHistory = null;
    target.patientsDetailsTvFamilyHistory = null;
    target.patientsDetailsTvLiveEnvironment = null;

    // Listeners are removed because each anonymous listener holds the fragment as target.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;

    // Clearing target makes a second unbind throw instead of running twice.
    this.target = null;
  }
}
