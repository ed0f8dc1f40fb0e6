/*
 * Declares the binding for one settings button cell and exposes a single SettingsButtonItemModel
 * variable. The setter comes from a subclass, which must mark the binding dirty; the getter reads
 * the protected field directly. Every inflate and bind helper resolves to ViewDataBinding with the
 * cell_settings_button layout and takes the default binding component when none is given.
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
import cz.fenbetec.nixieclock.model.settings.SettingsButtonItemModel;

public abstract class CellSettingsButtonBinding extends ViewDataBinding {
  // variables
  @Bindable protected SettingsButtonItemModel mSettingsItemModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected CellSettingsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setSettingsItemModel(@Nullable SettingsButtonItemModel settingsItemModel);
  public SettingsButtonItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return (CellSettingsButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_button, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CellSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is returned unattached.
    return (CellSettingsButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_button, null, false, bindingComponent);
  }
  @NonNull
  public static CellSettingsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSettingsButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from cell_settings_button.
    return (CellSettingsButtonBinding)bind(bindingComponent, view, R.layout.cell_settings_button);
  }
}
