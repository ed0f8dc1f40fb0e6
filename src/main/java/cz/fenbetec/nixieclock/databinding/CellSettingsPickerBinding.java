/*
 * Declares the typed binding for the picker settings cell layout. Static factories either inflate
 * that layout or attach to a view already inflated from it, and return the concrete binding the
 * data binding runtime maps to the layout. The caller then supplies the picker item model through
 * setSettingsItemModel, and the concrete class keeps the views in step with that model.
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
import cz.fenbetec.nixieclock.model.settings.SettingsPickerItemModel;

public abstract class CellSettingsPickerBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setSettingsItemModel; the concrete binding reads it when
   * rebinding and when the row is clicked, and it is null until a model is set.
   */
  @Bindable
  protected SettingsPickerItemModel mSettingsItemModel;

  protected CellSettingsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the model, marks it changed and schedules a rebind; null is
   * accepted.
   */
  public abstract void setSettingsItemModel(@Nullable SettingsPickerItemModel settingsItemModel);

  @Nullable
  public SettingsPickerItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; only the deprecated overload accepts a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the picker layout with root as parent, adding it to root only when attachToRoot is
    // true; a null root means no parent layout params are applied.
    return ViewDataBinding.<CellSettingsPickerBinding>inflateInternal(inflater, R.layout.cell_settings_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<CellSettingsPickerBinding>inflateInternal(inflater, R.layout.cell_settings_picker, null, false, component);
  }

  public static CellSettingsPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the picker cell layout; the cast relies on the runtime
    // mapping that layout to this binding type.
    return (CellSettingsPickerBinding)bind(component, view, R.layout.cell_settings_picker);
  }
}
