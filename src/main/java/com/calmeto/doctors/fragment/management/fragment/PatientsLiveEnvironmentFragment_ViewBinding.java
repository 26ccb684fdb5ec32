/*
 * Keeps a PatientsLiveEnvironmentFragment until unbind. The constructor gives its rl field the
 * RecyclerView found by id rl, and unbind clears the field again.
 */
package com.calmeto.doctors.fragment.management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.doctors.R;

/**
 * Binds the patient's living-environment list to the inflated layout, and clears it on unbind.
 */
public class PatientsLiveEnvironmentFragment_ViewBinding<T extends PatientsLiveEnvironmentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PatientsLiveEnvironmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Utils throws if rl is missing from source or is not a RecyclerView.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; later calls throw since target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl = null;

    // Clearing target releases the fragment from this binding.
    this.target = null;
  }
}
