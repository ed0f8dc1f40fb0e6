/*
 * Declares the typed binding for the page_login layout. It holds no view fields and carries only a
 * LoginViewModel. Static inflate and bind methods turn an inflater or an existing view into an
 * instance, and a concrete subclass supplies setViewModel. The shorter overloads pass
 * DataBindingUtil's default component on to the overloads that take one explicitly.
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
import cz.fenbetec.nixieclock.viewmodels.LoginViewModel;

public abstract class PageLoginBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; setting it is left to the concrete subclass's setViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected PageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, the root and the count of locally observed fields are passed on, because
    // this class has no view fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates page_login into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, root, attachToRoot, component);
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned binding's root view is not attached to anything.
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, null, false, component);
  }

  @NonNull
  public static PageLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from page_login.
    return (PageLoginBinding)bind(component, view, R.layout.page_login);
  }
}
