/*
 * Keeps the views of a date-picker settings row in step with a SettingsDatePickerItemModel. It
 * shows an icon, a title, a formatted value, a busy spinner and an enabled state, and includes a
 * list-separator layout. Each observable in the model has one bit in mDirtyFlags. The setter,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the bits, re-reads only the values whose masks match, and writes them to the views. A
 * click on the root row is sent through mCallback7 to _internalCallbackOnClick, which calls the
 * model's onRowClick.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

public class CellSettingsDatepickerBindingImpl extends CellSettingsDatepickerBinding implements cz.fenbetec.nixieclock.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: indexes 0 to 4 hold the layout's views, and the separator include,
        // placed under the root at index 0, lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {R.layout.layout_list_separator});
        // No views are looked up by id, so mapBindings only fills the slots listed for the tagged
        // views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final cz.fenbetec.nixieclock.views.TintImageView mboundView1;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public CellSettingsDatepickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six view and include objects in slot
        // order, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSettingsDatepickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the onFieldChange ids 0 to 4: formattedValue, spannableTitle,
        // isBusy, isEditable and icon.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags on the views, after mapping has used them, keeps a later bind
        // from mistaking these views for binding roots.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[5];
        // Registers the separator binding as a child so its bindings run with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so that bind(view) on the same view later returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new cz.fenbetec.nixieclock.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit so the first executeBindings attaches the click listener and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with bit 6
                // (0x40), which every mask in executeBindings includes, so a full pass still
                // happens.
                mDirtyFlags = 0x40L;
        }
        // The separator binding is invalidated too, since its own bindings do not follow this
        // one's flags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, or pending work in the child binding, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settingsItemModel id is accepted; any other id leaves state unchanged and
        // returns false so the caller knows the variable was unknown.
        if (BR.settingsItemModel == variableId) {
            setSettingsItemModel((cz.fenbetec.nixieclock.model.settings.SettingsDatePickerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable cz.fenbetec.nixieclock.model.settings.SettingsDatePickerItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of every per-value mask, so a new model re-reads all five
            // observables and moves every registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding, for example two-way bindings in a parent layout,
        // that the model property changed.
        notifyPropertyChanged(BR.settingsItemModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The separator binding needs the same owner so that any LiveData it observes follows the
        // same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelFormattedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelFormattedValue(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelFormattedValue, int fieldId) {
        // Only fieldId 0, reported when the observable's own value changes, sets the flag; other
        // ids return false and cause no rebind. The same rule holds for the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsBusy(androidx.databinding.ObservableBoolean SettingsItemModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(androidx.databinding.ObservableBoolean SettingsItemModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so a concurrent setter cannot swap it halfway through
        // the pass.
        cz.fenbetec.nixieclock.model.settings.SettingsDatePickerItemModel settingsItemModel = mSettingsItemModel;
        java.lang.String settingsItemModelFormattedValueGet = null;
        int settingsItemModelIsBusyViewVISIBLEViewGONE = 0;
        boolean settingsItemModelIsEditableGet = false;
        boolean settingsItemModelIsBusyGet = false;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelFormattedValue = null;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsBusy = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsEditable = null;
        int settingsItemModelIconViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;

        // 0x7f covers bits 0 to 6, so every per-value block below is skipped unless some input or
        // invalidateAll is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The mask 0x61 is formattedValue, model and invalidateAll. A change to isBusy alone
            // sets 0x4: 0x4 & 0x61 is 0 while 0x4 & 0x64 is 4, so only the spinner block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.formattedValue
                        settingsItemModelFormattedValue = settingsItemModel.formattedValue;
                    }
                    // Re-points slot 0's listener at the current observable, or drops it when the
                    // model or field is null, so changes on an old model stop reaching this
                    // binding.
                    updateRegistration(0, settingsItemModelFormattedValue);


                    // A null model or field leaves the text as null, which clears the value view.
                    if (settingsItemModelFormattedValue != null) {
                        // read settingsItemModel.formattedValue.get()
                        settingsItemModelFormattedValueGet = settingsItemModelFormattedValue.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    updateRegistration(1, settingsItemModelSpannableTitle);


                    if (settingsItemModelSpannableTitle != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.isBusy
                        settingsItemModelIsBusy = settingsItemModel.isBusy;
                    }
                    updateRegistration(2, settingsItemModelIsBusy);


                    if (settingsItemModelIsBusy != null) {
                        // read settingsItemModel.isBusy.get()
                        settingsItemModelIsBusyGet = settingsItemModelIsBusy.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(settingsItemModelIsBusyGet) {
                            dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                    // read isBusy ? View.VISIBLE : View.GONE
                    settingsItemModelIsBusyViewVISIBLEViewGONE = (settingsItemModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEditable
                        settingsItemModelIsEditable = settingsItemModel.isEditable;
                    }
                    updateRegistration(3, settingsItemModelIsEditable);


                    if (settingsItemModelIsEditable != null) {
                        // read settingsItemModel.isEditable.get()
                        settingsItemModelIsEditableGet = settingsItemModelIsEditable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    }
                    updateRegistration(4, settingsItemModelIcon);


                    if (settingsItemModelIcon != null) {
                        // read settingsItemModel.icon.get()
                        settingsItemModelIconGet = settingsItemModelIcon.get();
                    }

                    // The icon view is GONE when the drawable is null, so an absent icon takes no
                    // space in the row.
                    boolean iconNotNull = settingsItemModelIconGet != null;
                if((dirtyFlags & 0x70L) != 0) {
                    if(iconNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read icon != null ? View.VISIBLE : View.GONE
                    settingsItemModelIconViewVISIBLEViewGONE = ((settingsItemModelIconGet) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only on a full invalidation, because it depends on no model
            // value.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null model or isEditable field leaves this false, which disables the whole row,
            // including clicks.
            this.mboundView0.setEnabled(settingsItemModelIsEditableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(settingsItemModelIconViewVISIBLEViewGONE);
            // The drawable is set even when null, clearing any icon left from an earlier model.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Slot 2 shows the title Spannable, so any spans in it reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Slot 3 shows the formatted value string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelFormattedValueGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Slot 4 is the busy spinner.
            this.mboundView4.setVisibility(settingsItemModelIsBusyViewVISIBLEViewGONE);
        }
        // Runs the separator binding's pending work after this binding's own, within the same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemModel
        cz.fenbetec.nixieclock.model.settings.SettingsDatePickerItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;



        // Reads the model once so a concurrent setter cannot make it null between the check and
        // the call.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {


            // With no model set, a click does nothing.
            settingsItemModel.onRowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.formattedValue
        flag 1 (0x2L): settingsItemModel.spannableTitle
        flag 2 (0x4L): settingsItemModel.isBusy
        flag 3 (0x8L): settingsItemModel.isEditable
        flag 4 (0x10L): settingsItemModel.icon
        flag 5 (0x20L): settingsItemModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): settingsItemModel.icon != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): settingsItemModel.icon != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): settingsItemModel.isBusy ? View.VISIBLE : View.GONE
        flag 10 (0x400L): settingsItemModel.isBusy ? View.VISIBLE : View.GONE
    flag mapping end*/
}
