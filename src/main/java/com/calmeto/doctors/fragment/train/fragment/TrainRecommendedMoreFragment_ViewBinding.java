/*
 * Connects TrainRecommendedMoreFragment to its inflated layout. The constructor looks up five
 * views by id into the fragment's fields and attaches listeners to three more views that forward
 * clicks to the fragment's onClick, and unbind reverses all of it. The three view fields keep
 * those clicked views so that unbind can remove their listeners. Construction must come before any
 * use of the fields, and unbind may run only once.
 */
package com.calmeto.doctors.fragment.train.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainRecommendedMoreFragment_ViewBinding<T extends TrainRecommendedMoreFragment> implements Unbinder {
  protected T target;

  private View view2131296810;

  private View view2131296834;

  private View view2131296495;

  @UiThread
  public TrainRecommendedMoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id or the view is of another type, so
    // layout and fields must stay in step.
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.trainRecommendedListView = Utils.findRequiredViewAsType(source, R.id.train_recommended_list_view, "field 'trainRecommendedListView'", ListView.class);
    target.trainPullToRefresh = Utils.findRequiredViewAsType(source, R.id.train_pull_to_refresh, "field 'trainPullToRefresh'", SmartRefreshLayout.class);
    target.statusNull = Utils.findRequiredViewAsType(source, R.id.status_null, "field 'statusNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_rl_left, "method 'onClick'");
    view2131296810 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_recommended_search, "method 'onClick'");
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
    view2131296495 = view;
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
    // A second unbind lands here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTvMiddle = null;
    target.topIvLeft = null;
    target.trainRecommendedListView = null;
    target.trainPullToRefresh = null;
    target.statusNull = null;

    // Removing the listeners drops their references to target along with the stored views.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;

    this.target = null;
  }
}
