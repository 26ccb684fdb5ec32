/*
 * Connects MineFragment to its layout. The constructor looks up the five display views and stores
 * them in the fragment's fields, then wires five clickable rows to the fragment's onClick. unbind
 * undoes each of these steps and clears target, so a binding can be released only once; the
 * fragment calls it from onDestroyView.
 */
package com.calmeto.doctors.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;
import com.calmeto.doctors.util.img.NiceImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a released binding.
   */
  protected T target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131296587;

  private View view2131296579;

  private View view2131296576;

  private View view2131296578;

  private View view2131296577;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the given class; the quoted string names the field in that message.
    target.mineIvAvatar = Utils.findRequiredViewAsType(source, R.id.mine_iv_avatar, "field 'mineIvAvatar'", NiceImageView.class);
    target.mineTvName = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'mineTvName'", TextView.class);
    target.mineTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tv_phone, "field 'mineTvPhone'", TextView.class);
    target.mineTvDepartment = Utils.findRequiredViewAsType(source, R.id.mine_tv_department, "field 'mineTvDepartment'", TextView.class);
    target.mineTvHospital = Utils.findRequiredViewAsType(source, R.id.mine_tv_hospital, "field 'mineTvHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_rl_intent, "method 'onClick'");
    view2131296587 = view;
    // DebouncingOnClickListener drops a click that follows another click too quickly, so a double
    // tap does not open a page twice. Every listener forwards the View to target.onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_intent_set_psw, "method 'onClick'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_intent_about, "method 'onClick'");
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_intent_opinion, "method 'onClick'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_intent_login_out, "method 'onClick'");
    view2131296577 = view;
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
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineIvAvatar = null;
    target.mineTvName = null;
    target.mineTvPhone = null;
    target.mineTvDepartment = null;
    target.mineTvHospital = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;

    // Cleared last; any further unbind throws at the check above.
    this.target = null;
  }
}
