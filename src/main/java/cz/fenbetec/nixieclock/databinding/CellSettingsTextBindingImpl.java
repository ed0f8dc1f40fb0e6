/*
 * Keeps a settings row that shows a text value in step with a SettingsTextItemModel. The row holds
 * an icon, a title, a value text, a ProgressBar, a trailing image and an included list separator
 * binding. Six model observables are registered under local field ids 0 to 5. A change sets one
 * bit in mDirtyFlags, and executeBindings takes the bits, re-reads only the affected observables
 * and writes the views. A click on the root goes through mCallback3 to _internalCallbackOnClick,
 * which calls the model's onRowClick.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

/**
 * Dirty bits: 0x1 text, 0x2 isBusy, 0x4 detailAction, 0x8 spannableTitle, 0x10 textColorBinding,
 * 0x20 icon, 0x40 a new model from setSettingsItemModel, 0x80 a full invalidation. Each mask in
 * executeBindings is one field bit plus 0xc0, for example 0xc1 for text, so either a new model or
 * a full invalidation refreshes every view.
 */
public class CellSettingsTextBindingImpl extends CellSettingsTextBinding implements cz.fenbetec.nixieclock.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 to 5 for the root and its five bound views, and 6 for the
        // separator binding included under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {6},
            new int[] {cz.fenbetec.nixieclock.R.layout.layout_list_separator});
        // No views are found by id; all come from the tagged slots.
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
    @NonNull
    private final cz.fenbetec.nixieclock.views.TintImageView mboundView5;

    // state
    private long mDirtyFlags = -1;

    /**
     * Single click listener, built in the constructor with source id 1, that forwards to
     * _internalCallbackOnClick. It is created before invalidateAll so the first bind can attach it
     * to the root.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public CellSettingsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-entry array from the root's tags and sIncludes before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSettingsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching the registration ids 0 to 5 in executeBindings.
        super(bindingComponent, root, 6
            );


        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[6];
        // Links the separator binding as a child; invalidation, pending checks, the lifecycle
        // owner and binding are forwarded to it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.fenbetec.nixieclock.views.TintImageView) bindings[5];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // listeners
        mCallback3 = new cz.fenbetec.nixieclock.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80, which passes every mask below. For example,
                // 0x80 & 0xc4 is 0x80, so the click handler and trailing image are set up too.
                mDirtyFlags = 0x80L;
        }
        // The child keeps separate dirty state and needs its own invalidation.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock the writers use; pending work in the separator binding counts
            // too.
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
        // Only settingsItemModel is accepted; other ids return false and change nothing.
        if (BR.settingsItemModel == variableId) {
            setSettingsItemModel((cz.fenbetec.nixieclock.model.settings.SettingsTextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable cz.fenbetec.nixieclock.model.settings.SettingsTextItemModel SettingsItemModel) {
        // The model is stored before bit 0x40 is set, so the scheduled bind sees it. Bit 0x40
        // re-reads and re-registers all six observables, because a replacement model may carry
        // other instances or be null.
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // Maps a registration id to its handler: 0 text, 1 isBusy, 2 detailAction, 3
        // spannableTitle, 4 textColorBinding, 5 icon. Each handler marks its bit only for fieldId
        // 0, the whole-value change notice, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelDetailAction((androidx.databinding.ObservableField<java.lang.Runnable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelTextColorBinding((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelText(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelText, int fieldId) {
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
    private boolean onChangeSettingsItemModelDetailAction(androidx.databinding.ObservableField<java.lang.Runnable> SettingsItemModelDetailAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelTextColorBinding(androidx.databinding.ObservableField<java.lang.Integer> SettingsItemModelTextColorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving mid-bind sets a new
            // bit for a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsItemModelText = null;
        java.lang.Runnable settingsItemModelDetailActionGet = null;
        java.lang.Integer settingsItemModelTextColorBindingGet = null;
        int settingsItemModelDetailActionViewVISIBLEViewGONE = 0;
        boolean settingsItemModelIconJavaLangObjectNull = false;
        int settingsItemModelTextColorBindingJavaLangObjectNullSettingsItemModelTextColorBindingGetSafeUnboxMboundView3AndroidColorLightGrey = 0;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelText1 = null;
        boolean settingsItemModelIsBusyGet = false;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
        boolean settingsItemModelTextColorBindingJavaLangObjectNull = false;
        cz.fenbetec.nixieclock.model.settings.SettingsTextItemModel settingsItemModel = mSettingsItemModel;
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;
        androidx.databinding.ObservableField<java.lang.Runnable> settingsItemModelDetailAction = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsBusy = null;
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> settingsItemModelTextColorBinding = null;
        int settingsItemModelIsBusyViewVISIBLEViewGONE = 0;
        int settingsItemModelIconJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean settingsItemModelDetailActionJavaLangObjectNull = false;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.text
                        settingsItemModelText1 = settingsItemModel.text;
                    }
                    // Registering runs even when the field is null, so an earlier model's text
                    // field under id 0 stops notifying this binding.
                    updateRegistration(0, settingsItemModelText1);


                    // With a null model or field, the text stays null and the value text is
                    // cleared below.
                    if (settingsItemModelText1 != null) {
                        // read settingsItemModel.text.get()
                        settingsItemModelText = settingsItemModelText1.get();
                    }
            }
            // Busy only shows the ProgressBar: VISIBLE when isBusy is true, and GONE when it is
            // false or missing. Nothing else in the row is hidden in exchange.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isBusy
                        settingsItemModelIsBusy = settingsItemModel.isBusy;
                    }
                    updateRegistration(1, settingsItemModelIsBusy);


                    if (settingsItemModelIsBusy != null) {
                        // read settingsItemModel.isBusy.get()
                        settingsItemModelIsBusyGet = settingsItemModelIsBusy.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(settingsItemModelIsBusyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read settingsItemModel.isBusy.get() ? View.VISIBLE : View.GONE
                    settingsItemModelIsBusyViewVISIBLEViewGONE = ((settingsItemModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The current Runnable is only tested for null here. Non-null makes the trailing image
            // VISIBLE and enables the root click; null hides the image with GONE and disables the
            // click. This binding never runs the Runnable itself.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.detailAction
                        settingsItemModelDetailAction = settingsItemModel.detailAction;
                    }
                    updateRegistration(2, settingsItemModelDetailAction);


                    if (settingsItemModelDetailAction != null) {
                        // read settingsItemModel.detailAction.get()
                        settingsItemModelDetailActionGet = settingsItemModelDetailAction.get();
                    }


                    // read settingsItemModel.detailAction.get() != null
                    settingsItemModelDetailActionJavaLangObjectNull = (settingsItemModelDetailActionGet) != (null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(settingsItemModelDetailActionJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                        // read settingsItemModel.detailAction.get() != null ? View.VISIBLE : View.GONE
                        settingsItemModelDetailActionViewVISIBLEViewGONE = ((settingsItemModelDetailActionJavaLangObjectNull) ? (true) : (false))
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }
            }
            // A null model or title field leaves the title cleared.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    updateRegistration(3, settingsItemModelSpannableTitle);


                    if (settingsItemModelSpannableTitle != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                    }
            }
            // Only the null test is made here; the color itself is chosen when the view is
            // written.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.textColorBinding
                        settingsItemModelTextColorBinding = settingsItemModel.textColorBinding;
                    }
                    updateRegistration(4, settingsItemModelTextColorBinding);


                    if (settingsItemModelTextColorBinding != null) {
                        // read settingsItemModel.textColorBinding.get()
                        settingsItemModelTextColorBindingGet = settingsItemModelTextColorBinding.get();
                    }


                    // read settingsItemModel.textColorBinding.get() != null
                    settingsItemModelTextColorBindingJavaLangObjectNull = (settingsItemModelTextColorBindingGet) != (null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(settingsItemModelTextColorBindingJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // A missing icon hides the image view with GONE; the drawable, null or not, is still
            // passed on.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    }
                    updateRegistration(5, settingsItemModelIcon);


                    if (settingsItemModelIcon != null) {
                        // read settingsItemModel.icon.get()
                        settingsItemModelIconGet = settingsItemModelIcon.get();
                    }


                    // read settingsItemModel.icon.get() != null
                    settingsItemModelIconJavaLangObjectNull = (settingsItemModelIconGet) != (null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(settingsItemModelIconJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                        // read settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
                        settingsItemModelIconJavaLangObjectNullViewVISIBLEViewGONE = ((settingsItemModelIconJavaLangObjectNull) ? (true) : (false))
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }
            }
        }

        // View writes follow all reads, each under its read's mask, so one field change updates
        // only its own views.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView1.setVisibility(settingsItemModelIconJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // A non-null textColorBinding value is used as the color int. A null model, field
                // or value falls back to the lightGrey color resource, read through the value
                // view. For example, a field holding null gives lightGrey rather than keeping the
                // previous color.
                settingsItemModelTextColorBindingJavaLangObjectNullSettingsItemModelTextColorBindingGetSafeUnboxMboundView3AndroidColorLightGrey = ((settingsItemModelTextColorBindingJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.safeUnbox(settingsItemModelTextColorBindingGet)) : (androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(mboundView3, R.color.lightGrey))));
            this.mboundView3.setTextColor(settingsItemModelTextColorBindingJavaLangObjectNullSettingsItemModelTextColorBindingGetSafeUnboxMboundView3AndroidColorLightGrey);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Text and color are set under different masks, so a text-only change (bit 0x1) leaves
            // the color as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView4.setVisibility(settingsItemModelIsBusyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // the row is only clickable while a detail action is set
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback3, settingsItemModelDetailActionJavaLangObjectNull);
            this.mboundView5.setVisibility(settingsItemModelDetailActionViewVISIBLEViewGONE);
        }
        // The separator binding's pending changes run after this row's own.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemModel
        cz.fenbetec.nixieclock.model.settings.SettingsTextItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setSettingsItemModel cannot swap it
        // between the null check and the call; with no model the click does nothing. sourceId is
        // not checked, since mCallback3 with id 1 is the only click callback built here.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {


            settingsItemModel.onRowClick();
        }
    }
}
