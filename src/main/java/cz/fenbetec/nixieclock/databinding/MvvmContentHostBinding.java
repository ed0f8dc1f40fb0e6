/*
 * Abstract binding for the mvvm_content_host layout. It exposes the app bar, the toolbar and the
 * binding of an included page host as public fields, and it holds the ViewModelBase that a
 * subclass binds through setViewModel. The static inflate and bind helpers pass the
 * mvvm_content_host layout id to ViewDataBinding, which builds the concrete binding for that
 * layout; the overloads without a component use DataBindingUtil's default component.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import cz.fenbetec.nixieclock.R;

import mvvm.ViewModelBase;

public abstract class MvvmContentHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Binding of the included page-host layout, so its own views and view model can be reached
   * through this object.
   */
  @NonNull
  public final MvvmPageHostBinding main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as it is, which may be
   * null.
   */
  @Bindable
  protected ViewModelBase mViewModel;

  protected MvvmContentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MvvmPageHostBinding main, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.main = main;
    // Marking the included binding as contained sends its rebind requests to this binding, so the
    // two update together.
    setContainedBinding(this.main);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ViewModelBase viewModel);

  @Nullable
  public ViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, the root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<MvvmContentHostBinding>inflateInternal(inflater, R.layout.mvvm_content_host, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<MvvmContentHostBinding>inflateInternal(inflater, R.layout.mvvm_content_host, null, false, component);
  }

  public static MvvmContentHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmContentHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated mvvm_content_host view instead of inflating a new one.
    return (MvvmContentHostBinding)bind(component, view, R.layout.mvvm_content_host);
  }
}
