/*
 * Abstract binding type for the settings footer row layout. It holds the bindable
 * SettingsFooterItemModel and offers static inflate and bind factories for
 * R.layout.cell_settings_footer. Its concrete subclass supplies setSettingsItemModel, which stores
 * the model and schedules a rebind.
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
import cz.fenbetec.nixieclock.model.settings.SettingsFooterItemModel;

public abstract class CellSettingsFooterBinding extends ViewDataBinding {
    /**
     * Read by getSettingsItemModel and assigned by the subclass's setSettingsItemModel; null until
     * a model is set.
     */
    @Bindable
    protected SettingsFooterItemModel mSettingsItemModel;

    protected CellSettingsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSettingsItemModel(@Nullable SettingsFooterItemModel settingsItemModel);

    @Nullable
    public SettingsFooterItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
     * that take one.
     */
    @NonNull
    public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the footer layout into root, attaching it only when
        // attachToRoot is true, and returns the binding for the new view.
        return ViewDataBinding.<CellSettingsFooterBinding>inflateInternal(inflater, R.layout.cell_settings_footer, root, attachToRoot, component);
    }

    @NonNull
    public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the new view belongs to no parent and
        // the caller must add it.
        return ViewDataBinding.<CellSettingsFooterBinding>inflateInternal(inflater, R.layout.cell_settings_footer, null, false, component);
    }

    @NonNull
    public static CellSettingsFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CellSettingsFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the footer layout id and casts the result to this
        // type.
        return (CellSettingsFooterBinding) bind(component, view, R.layout.cell_settings_footer);
    }
}
