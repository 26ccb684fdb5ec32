/*
 * Connects DTMainActivity's four bottom-bar fields to views found in the source view and routes
 * each view's clicks to the activity's onClick through a debouncing listener. The constructor does
 * all lookups and listener wiring. unbind clears the fields and listeners and may be called only
 * once.
 */
package com.calmeto.doctors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarItem;

public class DTMainActivity_ViewBinding<T extends DTMainActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the activity's fields are cleared.
   */
  private View rbMainHomeView;

  private View rbMainTwoView;

  private View rbMainThereView;

  private View rbMainMineView;

  @UiThread
  public DTMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout lacks this id;
    // castView then checks that the view is a BottomBarItem.
    view = Utils.findRequiredView(source, R.id.rbMainHome, "field 'rbMainHome' and method 'onClick'");
    target.rbMainHome = Utils.castView(view, R.id.rbMainHome, "field 'rbMainHome'", BottomBarItem.class);
    rbMainHomeView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMainTwo, "field 'rbMainTwo' and method 'onClick'");
    target.rbMainTwo = Utils.castView(view, R.id.rbMainTwo, "field 'rbMainTwo'", BottomBarItem.class);
    rbMainTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMainThere, "field 'rbMainThere' and method 'onClick'");
    target.rbMainThere = Utils.castView(view, R.id.rbMainThere, "field 'rbMainThere'", BottomBarItem.class);
    rbMainThereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMainMine, "field 'rbMainMine' and method 'onClick'");
    target.rbMainMine = Utils.castView(view, R.id.rbMainMine, "field 'rbMainMine'", BottomBarItem.class);
    rbMainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbMainHome = null;
    target.rbMainTwo = null;
    target.rbMainThere = null;
    target.rbMainMine = null;

    rbMainHomeView.setOnClickListener(null);
    rbMainHomeView = null;
    rbMainTwoView.setOnClickListener(null);
    rbMainTwoView = null;
    rbMainThereView.setOnClickListener(null);
    rbMainThereView = null;
    rbMainMineView.setOnClickListener(null);
    rbMainMineView = null;

    this.target = null;
  }
}
