/*
 * Binds a SettingsColorItemModel to a clickable settings row with an icon, a title, a hex-colour
 * text, a progress bar and an included separator. Model replacement and changes in its five
 * observables set bits in mDirtyFlags. executeBindings then takes and clears the bits, re-reads
 * only the fields whose bits are set, re-registers their listeners and updates the matching views.
 * Bits 0x20 (new model) and 0x40 (full refresh) are in every mask, so either refreshes everything.
 * The whole row is the click target: its enabled state follows isEditable, and taps reach the
 * model's onRowClick.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

public class CellSettingsColorpickerBindingImpl extends CellSettingsColorpickerBinding implements cz.fenbetec.nixieclock.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used: 0 to 4 for the root and its bound children, and 5 for the
        // included layout_list_separator binding attached under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {R.layout.layout_list_separator});
        // No view is found by id; every bound view comes from the mapped bindings array.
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public CellSettingsColorpickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSettingsColorpickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots (0 to 4) are tracked: hexColor, spannableTitle, isBusy, isEditable
        // and icon.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[5];
        // Treating the separator as a contained binding makes it invalidate and execute with this
        // row.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cz.fenbetec.nixieclock.generated.callback.OnClickListener(this, 1);
        // This sets the full-refresh bit, so the first pass attaches the row click listener and
        // pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since 0x40 is in every mask checked in executeBindings, replacing any pending
                // bits with it still refreshes everything.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if a local bit is set or if the nested separator has unexecuted
            // bindings.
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
        // Any id other than settingsItemModel is rejected with false, and a model of the wrong
        // type fails at the cast.
        if (BR.settingsItemModel == variableId) {
            setSettingsItemModel((cz.fenbetec.nixieclock.model.settings.SettingsColorItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable cz.fenbetec.nixieclock.model.settings.SettingsColorItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // 0x20 is in every read mask, so a new model causes all five observables to be re-read
            // and re-registered on the new instance.
            mDirtyFlags |= 0x20L;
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
        // Slots match the updateRegistration calls: 0 hexColor, 1 spannableTitle, 2 isBusy, 3
        // isEditable, 4 icon. true requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelHexColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
    private boolean onChangeSettingsItemModelHexColor(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelHexColor, int fieldId) {
        // Only fieldId 0, the whole-value change the observable reports on set, sets the dirty
        // bit. Other ids cause no rebind.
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
        // The bits are copied and cleared under the lock, so changes made during this pass set new
        // bits and trigger a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        java.lang.String hexColor = null;
        cz.fenbetec.nixieclock.model.settings.SettingsColorItemModel settingsItemModel = mSettingsItemModel;
        android.text.Spannable spannableTitle = null;
        boolean isBusy = false;
        boolean isEditable = false;
        int iconVisibility = 0;
        android.graphics.drawable.Drawable icon = null;

        // When no bit from 0 to 6 is set, all model reads and view updates are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only hexColor changed, so dirtyFlags is 0x1. Only masks containing 0x1
            // match, so just the hex text view is updated.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> settingsItemModelHexColor = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.hexColor
                        settingsItemModelHexColor = settingsItemModel.hexColor;
                    }
                    // Re-registering slot 0 routes later hexColor changes to onFieldChange case 0.
                    // With no model the slot is cleared and hexColor stays null, which clears the
                    // text.
                    updateRegistration(0, settingsItemModelHexColor);

                    if (settingsItemModelHexColor != null) {
                        hexColor = settingsItemModelHexColor.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    updateRegistration(1, settingsItemModelSpannableTitle);

                    if (settingsItemModelSpannableTitle != null) {
                        spannableTitle = settingsItemModelSpannableTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableBoolean settingsItemModelIsBusy = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isBusy
                        settingsItemModelIsBusy = settingsItemModel.isBusy;
                    }
                    updateRegistration(2, settingsItemModelIsBusy);

                    if (settingsItemModelIsBusy != null) {
                        isBusy = settingsItemModelIsBusy.get();
                    }
                // isBusy defaults to false, so without a model the progress bar is GONE.
                if((dirtyFlags & 0x64L) != 0) {
                    if(isBusy) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read isBusy ? View.VISIBLE : View.GONE
                    progressBarVisibility = (isBusy) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isEditable defaults to false, so a row with no model is disabled.
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableBoolean settingsItemModelIsEditable = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEditable
                        settingsItemModelIsEditable = settingsItemModel.isEditable;
                    }
                    updateRegistration(3, settingsItemModelIsEditable);

                    if (settingsItemModelIsEditable != null) {
                        isEditable = settingsItemModelIsEditable.get();
                    }
            }
            // A missing icon hides the image view with GONE and clears its drawable.
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    }
                    updateRegistration(4, settingsItemModelIcon);

                    if (settingsItemModelIcon != null) {
                        icon = settingsItemModelIcon.get();
                    }


                    // read icon != null
                    boolean hasIcon = icon != null;
                if((dirtyFlags & 0x70L) != 0) {
                    if(hasIcon) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read icon != null ? View.VISIBLE : View.GONE
                    iconVisibility = hasIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // The root row is both the click target and the view disabled here, so a row that is not
        // editable does not react to taps.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.mboundView0.setEnabled(isEditable);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(iconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        // A null title, whether from no model or an empty field, clears the title text. Unlike the
        // button row, the view's visibility is never changed.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spannableTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hexColor);
        }
        // The progress bar's visibility is the only thing isBusy controls; the row's enabled state
        // depends only on isEditable.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(progressBarVisibility);
        }
        // The separator's own pending bindings run last, after the row's views are updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.fenbetec.nixieclock.model.settings.SettingsColorItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;



        // The single click source (id 1) means sourceId needs no check. Taps made while no model
        // is set are ignored.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {


            settingsItemModel.onRowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.hexColor
        flag 1 (0x2L): settingsItemModel.spannableTitle
        flag 2 (0x4L): settingsItemModel.isBusy
        flag 3 (0x8L): settingsItemModel.isEditable
        flag 4 (0x10L): settingsItemModel.icon
        flag 5 (0x20L): settingsItemModel
        flag 6 (0x40L): null
    flag mapping end*/
}
