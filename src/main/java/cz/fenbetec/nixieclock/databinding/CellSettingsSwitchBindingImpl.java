/*
 * Keeps a settings row that has a switch in step with a SettingsSwitchItemModel. The row holds an
 * icon, a title, a Switch, a ProgressBar and an included list separator binding. Each of the
 * model's four observables is registered under a local field id. A change sets one bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later takes the bits, re-reads only the
 * affected observables and pushes their values into the views. The Switch is two-way: the inverse
 * listener writes the user's toggle back into the model's value, which marks it dirty for the next
 * pass.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;

/**
 * Dirty bits used below: 0x1 spannableTitle, 0x2 isBusy, 0x4 icon, 0x8 value, 0x10 a new model
 * from setSettingsItemModel, 0x20 a full invalidation. Each view mask (0x31, 0x32, 0x34, 0x38)
 * includes both 0x10 and 0x20. The switch listener step is guarded by 0x20 alone.
 */
public class CellSettingsSwitchBindingImpl extends CellSettingsSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 to 4 for the root and its four bound views, and 5 for the separator
        // binding included under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {cz.fenbetec.nixieclock.R.layout.layout_list_separator});
        // No views are looked up by id; every bound view comes from the tagged slots filled by
        // mapBindings.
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
    private final android.widget.Switch mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settingsItemModel.value.get()
            //         is settingsItemModel.value.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // settingsItemModel
            cz.fenbetec.nixieclock.model.settings.SettingsSwitchItemModel settingsItemModel = mSettingsItemModel;
            // settingsItemModel.value != null
            boolean settingsItemModelValueJavaLangObjectNull = false;
            // settingsItemModel.value
            androidx.databinding.ObservableBoolean settingsItemModelValue = null;
            // settingsItemModel != null
            boolean settingsItemModelJavaLangObjectNull = false;



            // The model and its value are copied into locals and each checked for null. If either
            // is missing, the toggle stays only in the Switch. When value.set changes the stored
            // boolean, the observable, registered as field 3, notifies this binding and bit 0x8 is
            // marked.
            settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
            if (settingsItemModelJavaLangObjectNull) {



                settingsItemModelValue = settingsItemModel.value;

                settingsItemModelValueJavaLangObjectNull = (settingsItemModelValue) != (null);
                if (settingsItemModelValueJavaLangObjectNull) {




                    settingsItemModelValue.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // state
    private long mDirtyFlags = -1;

    public CellSettingsSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-entry array from the layout's tags and
        // sIncludes, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSettingsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the registration ids 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            );


        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[5];
        // Registers the separator binding as a child. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each forward to it as well.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x20 alone passes every
                // mask in executeBindings, for example 0x20 & 0x31 is 0x20, so all views and the
                // switch listener are rebound.
                mDirtyFlags = 0x20L;
        }
        // The separator binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers; pending work in the separator binding also
            // counts.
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
        // Only the settingsItemModel variable is known; any other id changes nothing and returns
        // false.
        if (BR.settingsItemModel == variableId) {
            setSettingsItemModel((cz.fenbetec.nixieclock.model.settings.SettingsSwitchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable cz.fenbetec.nixieclock.model.settings.SettingsSwitchItemModel SettingsItemModel) {
        // The field is written before the bit, so the scheduled bind sees the new model. Bit 0x10
        // re-reads and re-registers all four observables. If the model is null, the title is
        // cleared, the icon is hidden, and busy and value both read as false.
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.settingsItemModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 spannableTitle, 1 isBusy, 2 icon,
        // 3 value. An unknown id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelValue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        // Only fieldId 0, the notice an observable field sends when its whole value changes, marks
        // bit 0x1. The handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsBusy(androidx.databinding.ObservableBoolean SettingsItemModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelValue(androidx.databinding.ObservableBoolean SettingsItemModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives during the bind
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsItemModelIsBusyViewVISIBLEViewGONE = 0;
        int settingsItemModelIconBooleanTrueViewVISIBLEViewGONE = 0;
        boolean settingsItemModelIsBusyGet = false;
        boolean settingsItemModelValueGet = false;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
        boolean settingsItemModelIconJavaLangObjectNull = false;
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        cz.fenbetec.nixieclock.model.settings.SettingsSwitchItemModel settingsItemModel = mSettingsItemModel;
        androidx.databinding.ObservableBoolean settingsItemModelIsBusy = null;
        int settingsItemModelIsBusyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean settingsItemModelValue = null;
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;

        // 0x3f covers all six bits. Each block below re-reads one observable only when its own
        // bit, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    // Registration runs even when the observable is null and replaces whatever was
                    // held under id 0, so an earlier model's title stops marking this binding
                    // dirty.
                    updateRegistration(0, settingsItemModelSpannableTitle);


                    if (settingsItemModelSpannableTitle != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                    }
            }
            // isBusy drives two opposite visibilities. When it is true, the Switch is GONE and the
            // ProgressBar is VISIBLE. When it is false, or the model or isBusy is null, the Switch
            // shows and the ProgressBar is GONE.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isBusy
                        settingsItemModelIsBusy = settingsItemModel.isBusy;
                    }
                    updateRegistration(1, settingsItemModelIsBusy);


                    if (settingsItemModelIsBusy != null) {
                        // read settingsItemModel.isBusy.get()
                        settingsItemModelIsBusyGet = settingsItemModelIsBusy.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(settingsItemModelIsBusyGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read settingsItemModel.isBusy.get() ? View.VISIBLE : View.GONE
                    settingsItemModelIsBusyViewVISIBLEViewGONE = ((settingsItemModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read settingsItemModel.isBusy.get() ? View.GONE : View.VISIBLE
                    settingsItemModelIsBusyViewGONEViewVISIBLE = ((settingsItemModelIsBusyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null icon, whether from the model, the field or its value, hides the image view
            // with GONE; the drawable is still passed on below.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    }
                    updateRegistration(2, settingsItemModelIcon);


                    if (settingsItemModelIcon != null) {
                        // read settingsItemModel.icon.get()
                        settingsItemModelIconGet = settingsItemModelIcon.get();
                    }


                    // read settingsItemModel.icon.get() != null
                    settingsItemModelIconJavaLangObjectNull = (settingsItemModelIconGet) != (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(settingsItemModelIconJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                        // read settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
                        settingsItemModelIconBooleanTrueViewVISIBLEViewGONE = ((settingsItemModelIconJavaLangObjectNull) ? (true) : (false))
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }
            }
            // A null model or value reads as false, so the Switch is shown unchecked.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.value
                        settingsItemModelValue = settingsItemModel.value;
                    }
                    updateRegistration(3, settingsItemModelValue);


                    if (settingsItemModelValue != null) {
                        // read settingsItemModel.value.get()
                        settingsItemModelValueGet = settingsItemModelValue.get();
                    }
            }
        }

        // Views are written only after every value is computed, each under the same mask as its
        // read, so a title-only change (bit 0x1) touches just the title.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(settingsItemModelIconBooleanTrueViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(settingsItemModelIsBusyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(settingsItemModelIsBusyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, settingsItemModelValueGet);
        }
        // The inverse listener is attached only on a full invalidation, which the constructor
        // performs. The OnCheckedChangeListener passed is null, so only the two-way listener
        // reacts to user toggles.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        // The separator binding's pending changes are applied last, after this row's own views.
        executeBindingsOn(mboundView01);
    }
}
