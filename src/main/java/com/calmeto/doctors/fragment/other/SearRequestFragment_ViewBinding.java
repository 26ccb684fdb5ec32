/*
 * Connects SearRequestFragment's four annotated view fields and its onClick handler to views in
 * the inflated layout, and undoes that in unbind. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it. It then gives both the clear icon and
 * tv_search_view a debounced click listener that forwards to target.onClick. The two clickable
 * views are kept in fields so unbind can detach their listeners before it nulls everything.
 */
package com.calmeto.doctors.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearRequestFragment_ViewBinding<T extends SearRequestFragment> implements Unbinder {
  protected T target;

  private View view2131296731;

  private View view2131296911;

  @UiThread
  public SearRequestFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change shows up as soon as the view is bound.
    target.searchEditSearch = Utils.findRequiredViewAsType(source, R.id.search_edit_search, "field 'searchEditSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_iv_clear, "field 'searchIvClear' and method 'onClick'");
    target.searchIvClear = Utils.castView(view, R.id.search_iv_clear, "field 'searchIvClear'", ImageView.class);
    view2131296731 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homePullToRefresh = Utils.findRequiredViewAsType(source, R.id.home_pull_to_refresh, "field 'homePullToRefresh'", SmartRefreshLayout.class);
    target.homeRecyPatient = Utils.findRequiredViewAsType(source, R.id.home_recy_patient, "field 'homeRecyPatient'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_view, "method 'onClick'");
    view2131296911 = view;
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
    // target is nulled at the end of unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEditSearch = null;
    target.searchIvClear = null;
    target.homePullToRefresh = null;
    target.homeRecyPatient = null;

    // The listeners are removed so the views no longer hold references back to the fragment.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;

    this.target = null;
  }
}
