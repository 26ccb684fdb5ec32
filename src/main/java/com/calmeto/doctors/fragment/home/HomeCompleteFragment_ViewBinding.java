/*
 * Connects HomeCompleteFragment's @BindView fields and @OnClick method to the views of its layout:
 * the constructor finds each required view, assigns it to the fragment and sets debouncing click
 * listeners on the search icon and the back area, both calling onClick. unbind reverses this,
 * nulling the fields and removing the two listeners, and may run only once per instance.
 */
package com.calmeto.doctors.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCompleteFragment_ViewBinding<T extends HomeCompleteFragment> implements Unbinder {
  protected T target;

  private View view2131296448;

  private View view2131296810;

  @UiThread
  public HomeCompleteFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has a different type, so the layout must contain every bound view.
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.homeCompleteRecyPatient = Utils.findRequiredViewAsType(source, R.id.home_complete_recy_patient, "field 'homeCompleteRecyPatient'", RecyclerView.class);
    target.homeCompletePullToRefresh = Utils.findRequiredViewAsType(source, R.id.home_complete_pull_to_refresh, "field 'homeCompletePullToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_complete_iv_search, "field 'homeCompleteEditSearch' and method 'onClick'");
    target.homeCompleteEditSearch = Utils.castView(view, R.id.home_complete_iv_search, "field 'homeCompleteEditSearch'", ImageView.class);
    view2131296448 = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts to the main thread
    // re-enables it, so a double tap calls onClick once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTvMiddle = null;
    target.topIvLeft = null;
    target.homeCompleteRecyPatient = null;
    target.homeCompletePullToRefresh = null;
    target.homeCompleteEditSearch = null;

    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;

    this.target = null;
  }
}
