/*
 * Abstract binding for the mvvm_page_host layout. It exposes the layout's FrameLayout as pageHost
 * and holds a ViewModelBase that a subclass sets through setViewModel. The static inflate and bind
 * helpers pass the mvvm_page_host layout id to ViewDataBinding; the overloads without a component
 * use DataBindingUtil's default component.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.R;

import mvvm.ViewModelBase;

public abstract class MvvmPageHostBinding extends ViewDataBinding {
  /**
   * The layout's FrameLayout; the implementation passes its root view here.
   */
  @NonNull
  public final FrameLayout pageHost;

  /**
   * Read by getViewModel as it is, and may be null.
   */
  @Bindable
  protected ViewModelBase mViewModel;

  protected MvvmPageHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pageHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageHost = pageHost;
  }

  public abstract void setViewModel(@Nullable ViewModelBase viewModel);

  @Nullable
  public ViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<MvvmPageHostBinding>inflateInternal(inflater, R.layout.mvvm_page_host, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view has no layout parameters from a container.
    return ViewDataBinding.<MvvmPageHostBinding>inflateInternal(inflater, R.layout.mvvm_page_host, null, false, component);
  }

  public static MvvmPageHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmPageHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated mvvm_page_host view instead of inflating a new one.
    return (MvvmPageHostBinding)bind(component, view, R.layout.mvvm_page_host);
  }
}
