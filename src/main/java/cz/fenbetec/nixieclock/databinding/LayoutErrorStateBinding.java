/*
 * Binding type for layout_error_state, carrying one bindable ViewModelBase that callers set
 * through the abstract setter and read through the getter. Instances come either from the inflate
 * overloads, which inflate the layout into an optional parent, or from bind, which attaches to a
 * view already inflated from it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to those that take one.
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

import mvvm.ViewModelBase;

public abstract class LayoutErrorStateBinding extends ViewDataBinding {
  /**
   * Null until the concrete setter runs; the getter returns whatever that setter last stored.
   */
  @Bindable
  protected ViewModelBase mViewModelBase;

  protected LayoutErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers may also reach this setter through setVariable with the viewModelBase id, which the
   * concrete class routes here.
   */
  public abstract void setViewModelBase(@Nullable ViewModelBase viewModelBase);

  @Nullable
  public ViewModelBase getViewModelBase() {
    return mViewModelBase;
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here with R.layout.layout_error_state.
    return ViewDataBinding.<LayoutErrorStateBinding>inflateInternal(inflater, R.layout.layout_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorStateBinding>inflateInternal(inflater, R.layout.layout_error_state, null, false, component);
  }

  public static LayoutErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_error_state.
    return (LayoutErrorStateBinding)bind(component, view, R.layout.layout_error_state);
  }
}
