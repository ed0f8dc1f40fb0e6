/*
 * Declares the abstract data binding for the cell_settings_edittext layout, whose one variable is
 * a SettingsEditTextItemModel. Static inflate and bind factories build instances. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and that overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_settings_edittext. A concrete subclass implements the setter that marks the model
 * dirty and pushes it into the views.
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
import cz.fenbetec.nixieclock.model.settings.SettingsEditTextItemModel;

public abstract class CellSettingsEdittextBinding extends ViewDataBinding {
  @Bindable
  protected SettingsEditTextItemModel mSettingsItemModel;

  /**
   * The subclass passes the count of observable slots it registers in onFieldChange.
   */
  protected CellSettingsEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementation can record the change and schedule a rebind, not just
   * store the reference.
   */
  public abstract void setSettingsItemModel(@Nullable SettingsEditTextItemModel settingsItemModel);

  @Nullable
  public SettingsEditTextItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @Deprecated
  @NonNull
  public static CellSettingsEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding created for its root.
    return ViewDataBinding.<CellSettingsEdittextBinding>inflateInternal(inflater, R.layout.cell_settings_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @Deprecated
  @NonNull
  public static CellSettingsEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached; the caller places it.
    return ViewDataBinding.<CellSettingsEdittextBinding>inflateInternal(inflater, R.layout.cell_settings_edittext, null, false, component);
  }

  @NonNull
  public static CellSettingsEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil.setDefaultComponent
   */
  @Deprecated
  @NonNull
  public static CellSettingsEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_settings_edittext, or the cast to this type fails.
    return (CellSettingsEdittextBinding)bind(component, view, R.layout.cell_settings_edittext);
  }
}
