/*
 * Fills AVDetialActivity's three view fields from its layout and sends taps on the back area to
 * its onClick. unbind, allowed once, detaches that listener and nulls the fields and the target.
 */
package com.calmeto.doctors.fragment.train.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;

/**
 * Binds the title views and the video view, and sends clicks on the back area to onClick.
 */
public class AVDetialActivity_ViewBinding<T extends AVDetialActivity> implements Unbinder {
  protected T target;

  /**
   * Back-area view, kept only so unbind can remove its listener.
   */
  private View view2131296810;

  @UiThread
  public AVDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    // The lookup throws if the layout has no such id or its view is not a VideoView.
    target.avDetailsVideo = Utils.findRequiredViewAsType(source, R.id.av_details_video, "field 'avDetailsVideo'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.top_rl_left, "method 'onClick'");
    view2131296810 = view;
    // The debouncing listener ignores a repeat tap that comes before the previous click is
    // handled, so finish is not called twice.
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
    // A second unbind throws here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTvMiddle = null;
    target.topIvLeft = null;
    target.avDetailsVideo = null;

    // The listener is removed first so the view no longer holds the activity.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;

    this.target = null;
  }
}
