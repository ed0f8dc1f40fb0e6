/*
 * Abstract binding for the cell_settings_text layout that holds one variable, a
 * SettingsTextItemModel. Its static factories either inflate the layout or bind an existing view,
 * and each factory without a component passes the default data binding component to its overload;
 * the concrete subclass supplies setSettingsItemModel.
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
import cz.fenbetec.nixieclock.model.settings.SettingsTextItemModel;

public abstract class CellSettingsTextBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setSettingsItemModel and returned by getSettingsItemModel; null until a
   * model is set.
   */
  @Bindable
  protected SettingsTextItemModel mSettingsItemModel;

  protected CellSettingsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsItemModel(@Nullable SettingsTextItemModel settingsItemModel);

  @Nullable
  public SettingsTextItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<CellSettingsTextBinding>inflateInternal(inflater, R.layout.cell_settings_text, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<CellSettingsTextBinding>inflateInternal(inflater, R.layout.cell_settings_text, null, false, component);
  }

  public static CellSettingsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a cell_settings_text layout for this cast to hold.
    return (CellSettingsTextBinding)bind(component, view, R.layout.cell_settings_text);
  }
}
