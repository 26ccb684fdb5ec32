/*
 * Connects TrainTypeMoreFragment to its inflated layout. The constructor fills four view fields by
 * id and forwards clicks on the back row to the fragment's onClick, and unbind clears the fields
 * and that listener. unbind may be called once; a second call throws because target is already
 * null.
 */
package com.calmeto.doctors.fragment.train.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainTypeMoreFragment_ViewBinding<T extends TrainTypeMoreFragment> implements Unbinder {
  protected T target;

  private View view2131296810;

  @UiThread
  public TrainTypeMoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.trainSubjectListView = Utils.findRequiredViewAsType(source, R.id.train_subject_list_view, "field 'trainSubjectListView'", ListView.class);
    target.trainPullToRefresh = Utils.findRequiredViewAsType(source, R.id.train_pull_to_refresh, "field 'trainPullToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.top_rl_left, "method 'onClick'");
    view2131296810 = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled.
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
    target.topIvLeft = null;
    target.trainSubjectListView = null;
    target.trainPullToRefresh = null;

    // The stored view is kept only so that this listener can be removed here.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;

    this.target = null;
  }
}
