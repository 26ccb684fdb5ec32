/*
 * Binds FollowUpRecordFragment's title text and back arrow from the inflated layout and routes
 * taps on the back area to its onClick. unbind undoes this and may run only once.
 */
package com.calmeto.doctors.fragment.management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;

public class FollowUpRecordFragment_ViewBinding<T extends FollowUpRecordFragment> implements Unbinder {
  protected T target;

  /**
   * The back area, held only so unbind can remove its listener.
   */
  private View view2131296810;

  @UiThread
  public FollowUpRecordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    // The back area has no fragment field; only the listener and view2131296810 keep it.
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
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTvMiddle = null;
    target.topIvLeft = null;

    // Removing the listener drops its reference to the fragment.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;

    this.target = null;
  }
}
