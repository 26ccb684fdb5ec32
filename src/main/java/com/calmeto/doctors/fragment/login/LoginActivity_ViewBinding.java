/*
 * Connects LoginActivity to its layout. The constructor looks up both input fields and the button
 * in source, stores them on the target, and sends debounced button clicks to target.onClick.
 * unbind clears all of it and fails if called again.
 */
package com.calmeto.doctors.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;

/**
 * Binds the two input fields and the login button, whose click goes to onClick.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the button's click listener.
   */
  private View view2131296602;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loginEditPhone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'loginEditPhone'", EditText.class);
    target.loginEditPassword = Utils.findRequiredViewAsType(source, R.id.login_edit_password, "field 'loginEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'loginBtLogin' and method 'onClick'");
    target.loginBtLogin = Utils.castView(view, R.id.login_bt_login, "field 'loginBtLogin'", Button.class);
    view2131296602 = view;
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
    // Guards against a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginEditPhone = null;
    target.loginEditPassword = null;
    target.loginBtLogin = null;

    // Clearing the listener drops its reference to the activity.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;

    this.target = null;
  }
}
