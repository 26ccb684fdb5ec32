/*
 * Connects SearchFragment's search box and clear icon fields, and its onClick handler, to views in
 * the inflated layout. The constructor finds each required view by id, assigns the two fields, and
 * gives the clear icon and tv_search_view a debounced click listener that forwards to
 * target.onClick. Both clickable views are kept in fields so unbind can remove their listeners.
 * unbind then nulls the fields and the target, so a second call throws IllegalStateException.
 */
package com.calmeto.doctors.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
  protected T target;

  private View view2131296731;

  private View view2131296911;

  @UiThread
  public SearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // EditText.
    target.searchEditSearch = Utils.findRequiredViewAsType(source, R.id.search_edit_search, "field 'searchEditSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_iv_clear, "field 'searchIvClear' and method 'onClick'");
    target.searchIvClear = Utils.castView(view, R.id.search_iv_clear, "field 'searchIvClear'", ImageView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_search_view is bound only for its click, so no field receives it.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEditSearch = null;
    target.searchIvClear = null;

    // The listeners are detached so these views stop referring back to the fragment after its view
    // is destroyed.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;

    this.target = null;
  }
}
