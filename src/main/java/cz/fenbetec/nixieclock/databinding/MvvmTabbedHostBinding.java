/*
 * Abstract binding for the mvvm_tabbed_host layout. It exposes the app bar, the bottom navigation,
 * a BindableViewPager named tabhost and the toolbar as public fields, and holds a ViewModelBase
 * that a subclass sets through setViewModel. The static inflate and bind helpers pass the
 * mvvm_tabbed_host layout id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component. Unlike the content host, this binding registers no included
 * binding as contained.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.fenbetec.nixieclock.R;

import mvvm.ViewModelBase;
import mvvm.views.BindableViewPager;

public abstract class MvvmTabbedHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The pager that shows the tabs; it is given here as a view, not as a separate binding.
   */
  @NonNull
  public final BindableViewPager tabhost;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel as it is, and may be null before setViewModel is called.
   */
  @Bindable
  protected ViewModelBase mViewModel;

  protected MvvmTabbedHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, BottomNavigationView bottomNavigation, BindableViewPager tabhost,
      Toolbar toolbar) {
    // _localFieldCount sets how many observable slots the concrete binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.bottomNavigation = bottomNavigation;
    this.tabhost = tabhost;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ViewModelBase viewModel);

  @Nullable
  public ViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<MvvmTabbedHostBinding>inflateInternal(inflater, R.layout.mvvm_tabbed_host, root, attachToRoot, component);
  }

  @NonNull
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<MvvmTabbedHostBinding>inflateInternal(inflater, R.layout.mvvm_tabbed_host, null, false, component);
  }

  public static MvvmTabbedHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmTabbedHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated mvvm_tabbed_host view instead of inflating a new one.
    return (MvvmTabbedHostBinding)bind(component, view, R.layout.mvvm_tabbed_host);
  }
}
