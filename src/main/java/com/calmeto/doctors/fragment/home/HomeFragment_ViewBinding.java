/*
 * Connects HomeFragment to its layout. The constructor finds each required view in source, casts
 * it and stores it on the target's fields. It routes clicks on the completed-list text and on the
 * search icon through debouncing listeners to target.onClick. unbind reverses all of this and may
 * run only once.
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

/**
 * Binds the title, the list with its refresh layout, and the search icon and completed-list entry,
 * whose clicks go to onClick.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the completed-list view.
   */
  private View view2131296452;

  /**
   * Kept so unbind can remove the click listener from the search icon.
   */
  private View view2131296453;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    // The description text goes into the error raised when the view is absent or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.home_tv_complete, "field 'homeTvComplete' and method 'onClick'");
    target.homeTvComplete = Utils.castView(view, R.id.home_tv_complete, "field 'homeTvComplete'", TextView.class);
    view2131296452 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_iv_search, "field 'homeIvSearch' and method 'onClick'");
    target.homeIvSearch = Utils.castView(view, R.id.home_iv_search, "field 'homeIvSearch'", ImageView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homePullToRefresh = Utils.findRequiredViewAsType(source, R.id.home_pull_to_refresh, "field 'homePullToRefresh'", SmartRefreshLayout.class);
    target.homeRecyPatient = Utils.findRequiredViewAsType(source, R.id.home_recy_patient, "field 'homeRecyPatient'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTvMiddle = null;
    target.homeTvComplete = null;
    target.homeIvSearch = null;
    target.homePullToRefresh = null;
    target.homeRecyPatient = null;

    // Removing the listeners stops the views from keeping the fragment reachable.
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;

    this.target = null;
  }
}
