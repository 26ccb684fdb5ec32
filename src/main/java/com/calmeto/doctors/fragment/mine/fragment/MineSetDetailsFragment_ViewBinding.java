/*
 * Keeps the fragment and its two clickable views from construction until unbind. unbind nulls the
 * fragment's three view fields, removes both listeners and finally clears target, so a repeat call
 * throws.
 */
package com.calmeto.doctors.fragment.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;

/**
 * Binds the title views and the edit box, and sends clicks on the back area and the save text to
 * onClick.
 */
public class MineSetDetailsFragment_ViewBinding<T extends MineSetDetailsFragment> implements Unbinder {
  protected T target;

  /**
   * Back area; no fragment field holds it.
   */
  private View view2131296810;

  /**
   * Save text; only this binding keeps a reference to it, for removing the listener.
   */
  private View view2131296591;

  @UiThread
  public MineSetDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topTvMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_middle, "field 'topTvMiddle'", TextView.class);
    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    // The edit box must be an EditText; the fragment reads its text when saving.
    target.mineSetDetailsEdit = Utils.findRequiredViewAsType(source, R.id.mine_set_details_edit, "field 'mineSetDetailsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_rl_left, "method 'onClick'");
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two clickable views get separate debouncing listeners but reach the same onClick, which
    // tells them apart by getId.
    view = Utils.findRequiredView(source, R.id.mine_set_details_tv_save, "method 'onClick'");
    view2131296591 = view;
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTvMiddle = null;
    target.topIvLeft = null;
    target.mineSetDetailsEdit = null;

    // Listeners are detached so the views no longer point at the fragment.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;

    this.target = null;
  }
}
