/*
 * Abstract binding for the colour-picker settings row. It holds the bindable
 * SettingsColorItemModel and offers static inflate and bind factories, all tied to layout
 * cell_settings_colorpicker. Overloads without a component argument pass the default component
 * from DataBindingUtil, and the concrete subclass supplies setSettingsItemModel.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cz.fenbetec.nixieclock.R;

public abstract class CellSettingsColorpickerBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected cz.fenbetec.nixieclock.model.settings.SettingsColorItemModel mSettingsItemModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks for change callbacks.
     */
    protected CellSettingsColorpickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The shown implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setSettingsItemModel(@Nullable cz.fenbetec.nixieclock.model.settings.SettingsColorItemModel SettingsItemModel);
    @Nullable
    public cz.fenbetec.nixieclock.model.settings.SettingsColorItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }
    @NonNull
    public static CellSettingsColorpickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsColorpickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates cell_settings_colorpicker under root and returns that layout's
        // binding. The cast fails if the layout produces a different binding class.
        return (CellSettingsColorpickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_colorpicker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellSettingsColorpickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsColorpickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is left unattached for the
        // caller to add.
        return (CellSettingsColorpickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_colorpicker, null, false, bindingComponent);
    }
    @NonNull
    public static CellSettingsColorpickerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsColorpickerBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds to a view already inflated from cell_settings_colorpicker instead of inflating a
        // new one.
        return (CellSettingsColorpickerBinding)bind(bindingComponent, view, R.layout.cell_settings_colorpicker);
    }

}
