/*
 * Abstract binding type for the page_clock_servicemode_setup layout. It holds the bindable
 * ClockServiceModeSetupViewModel and offers static factories that inflate or attach the layout and
 * return its binding. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the ones that take one, and the concrete subclass implements setViewModel.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel;

public abstract class PageClockServicemodeSetupBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field; getViewModel and the binding pass read it.
   */
  @Bindable
  protected ClockServiceModeSetupViewModel mViewModel;

  protected PageClockServicemodeSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable sources that the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClockServiceModeSetupViewModel viewModel);

  @Nullable
  public ClockServiceModeSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageClockServicemodeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageClockServicemodeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<PageClockServicemodeSetupBinding>inflateInternal(inflater, R.layout.page_clock_servicemode_setup, root, attachToRoot, component);
  }

  @NonNull
  public static PageClockServicemodeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageClockServicemodeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, layout parameters that would come from a parent are
    // not applied.
    return ViewDataBinding.<PageClockServicemodeSetupBinding>inflateInternal(inflater, R.layout.page_clock_servicemode_setup, null, false, component);
  }

  public static PageClockServicemodeSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageClockServicemodeSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from
    // page_clock_servicemode_setup.
    return (PageClockServicemodeSetupBinding)bind(component, view, R.layout.page_clock_servicemode_setup);
  }
}
