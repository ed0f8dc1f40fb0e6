/*
 * Declares the typed binding for the image settings cell layout. Static factories either inflate
 * that layout or attach to a view already inflated from it, and return the concrete binding the
 * data binding runtime maps to the layout. Callers create it first, then pass the image item model
 * through setSettingsItemModel, and the concrete class pushes the model's values into the views.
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
import cz.fenbetec.nixieclock.model.settings.SettingsImageItemModel;

public abstract class CellSettingsImageBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setSettingsItemModel; the concrete binding writes it and reads
   * it on each rebind, and it stays null until a model is set.
   */
  @Bindable
  protected SettingsImageItemModel mSettingsItemModel;

  protected CellSettingsImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the model, marks it changed and schedules a rebind; null is
   * accepted.
   */
  public abstract void setSettingsItemModel(@Nullable SettingsImageItemModel settingsItemModel);

  @Nullable
  public SettingsImageItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only the deprecated overload lets a caller supply its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell layout with root as parent, adding it to root only when attachToRoot is
    // true; root may be null, and then no parent layout params are applied.
    return ViewDataBinding.<CellSettingsImageBinding>inflateInternal(inflater, R.layout.cell_settings_image, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<CellSettingsImageBinding>inflateInternal(inflater, R.layout.cell_settings_image, null, false, component);
  }

  public static CellSettingsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the image cell layout; the cast relies on the runtime mapping that
    // layout to this binding type.
    return (CellSettingsImageBinding)bind(component, view, R.layout.cell_settings_image);
  }
}
