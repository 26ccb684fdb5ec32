/*
 * Binds the details page into MineDetailsFragment. The constructor fills six view fields and
 * attaches debouncing listeners to four clickable ids, each forwarding to the fragment's onClick.
 * The back row is both a field and a click target, so it is looked up once and then cast. unbind
 * clears the fields, removes the four listeners and nulls target; after that, a second call throws
 * IllegalStateException.
 */
package com.calmeto.doctors.fragment.mine.fragment;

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
import com.calmeto.doctors.util.img.NiceImageView;

public class MineDetailsFragment_ViewBinding<T extends MineDetailsFragment> implements Unbinder {
  protected T target;

  /**
   * One field for each clickable view, kept so that unbind can detach its listener.
   */
  private View view2131296810;

  private View view2131296570;

  private View view2131296571;

  private View view2131296572;

  @UiThread
  public MineDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    // One lookup serves both roles; castView throws IllegalStateException if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.top_rl_left, "field 'topRlLeft' and method 'onClick'");
    target.topRlLeft = Utils.castView(view, R.id.top_rl_left, "field 'topRlLeft'", RelativeLayout.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineTvName = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'mineTvName'", TextView.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.mineTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tv_phone, "field 'mineTvPhone'", TextView.class);
    target.mineIvHead = Utils.findRequiredViewAsType(source, R.id.mine_iv_head, "field 'mineIvHead'", NiceImageView.class);
    // The head, name and phone rows are not fields of the fragment; only their listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.mine_click_head, "method 'onClick'");
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_click_name, "method 'onClick'");
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_click_phone, "method 'onClick'");
    view2131296572 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTvMiddle = null;
    target.topRlLeft = null;
    target.mineTvName = null;
    target.topIvLeft = null;
    target.mineTvPhone = null;
    target.mineIvHead = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;

    // Cleared last; any further unbind throws at the check above.
    this.target = null;
  }
}
