/*
 * Declares the typed binding for the page_clock_setup_finalization layout. Static inflate and bind
 * methods turn a LayoutInflater or an existing view into an instance, and a concrete subclass
 * supplies setViewModel and the view updates. The shorter overloads pass DataBindingUtil's default
 * component on to the overloads that take a component explicitly.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupFinalizationViewModel;

public abstract class PageClockSetupFinalizationBinding extends ViewDataBinding {
  /**
   * Public, so callers can reach the progress bar directly; the subclass's executeBindings also
   * switches its visibility from the view model's online flag.
   */
  @NonNull
  public final ProgressBar indeterminateBar;

  /**
   * Returned by getViewModel; the subclass's setViewModel assigns it and schedules a rebind in the
   * same call.
   */
  @Bindable
  protected ClockSetupFinalizationViewModel mViewModel;

  protected PageClockSetupFinalizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar indeterminateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indeterminateBar = indeterminateBar;
  }

  public abstract void setViewModel(@Nullable ClockSetupFinalizationViewModel viewModel);

  @Nullable
  public ClockSetupFinalizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageClockSetupFinalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageClockSetupFinalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource into root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<PageClockSetupFinalizationBinding>inflateInternal(inflater, R.layout.page_clock_setup_finalization, root, attachToRoot, component);
  }

  @NonNull
  public static PageClockSetupFinalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageClockSetupFinalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned binding's root view is not attached to anything.
    return ViewDataBinding.<PageClockSetupFinalizationBinding>inflateInternal(inflater, R.layout.page_clock_setup_finalization, null, false, component);
  }

  @NonNull
  public static PageClockSetupFinalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageClockSetupFinalizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from
    // page_clock_setup_finalization.
    return (PageClockSetupFinalizationBinding)bind(component, view, R.layout.page_clock_setup_finalization);
  }
}
