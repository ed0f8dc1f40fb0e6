/*
 * Binds a SettingsButtonItemModel to a settings row with an icon, a title, a styled button and an
 * included list-separator layout. Setting the model and changes in its observables only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * just the model fields whose bits are set, re-registers listeners on those observables and pushes
 * the values onto the views. Bit 0x20 (model replaced) and bit 0x40 (full refresh) are part of
 * every mask, so either one refreshes every view. A tap on the button reaches the model's
 * onButtonClick through mCallback4, and the nested separator binding runs at the end of each pass.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

/**
 * Implementing the Listener interface lets the click listener built with id 1 call back into
 * _internalCallbackOnClick.
 */
public class CellSettingsButtonBindingImpl extends CellSettingsButtonBinding implements cz.fenbetec.nixieclock.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has five binding slots, one per entry in the bindings array. setIncludes on
        // the root (index 0) puts the layout_list_separator binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {R.layout.layout_list_separator});
        // No view is looked up by id, so every bound view comes from the mapped bindings array.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CellSettingsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array: slots 0 to 3 hold the root
        // and its bound children, and slot 4 holds the included separator binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable slots (0 to 4) that updateRegistration and
        // onFieldChange use, one for each observable field of the model.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[4];
        // Registering the separator as a contained binding ties it to this binding, so it is
        // invalidated and executed together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cz.fenbetec.nixieclock.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every bit, but this call replaces that with 0x40. Because
        // 0x40 is in every mask, the first executeBindings pushes all values and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: every mask tested in executeBindings
                // contains 0x40, so any field bits that were pending are covered by the full
                // refresh.
                mDirtyFlags = 0x40L;
        }
        // Invalidation is passed on to the included separator, so its own bindings also run on the
        // next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local dirty bit is set or if the nested separator still
            // has work of its own.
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
        // Only the settingsItemModel id is accepted. Any other id returns false so the caller can
        // tell that this layout has no such variable. A value of the wrong type fails at the cast.
        if (BR.settingsItemModel == variableId) {
            setSettingsItemModel((cz.fenbetec.nixieclock.model.settings.SettingsButtonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable cz.fenbetec.nixieclock.model.settings.SettingsButtonItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask. Replacing the model therefore re-reads all five
            // observables and moves the listener registrations onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told that the variable changed, and then a rebind is
        // scheduled.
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
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // isDestructive, 1 buttonText, 2 spannableTitle, 3 isEnabled, 4 icon. Returning true asks
        // for a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelIsDestructive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsDestructive(androidx.databinding.ObservableBoolean SettingsItemModelIsDestructive, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, marks the
        // field dirty. Any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelButtonText(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEnabled(androidx.databinding.ObservableBoolean SettingsItemModelIsEnabled, int fieldId) {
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
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.fenbetec.nixieclock.model.settings.SettingsButtonItemModel settingsItemModel = mSettingsItemModel;
        boolean isDestructive = false;
        int smallTextVisibility = 0;
        java.lang.String buttonText = null;
        int TextAlignment = 0;
        android.text.Spannable spannableTitle = null;
        boolean isEnabled = false;
        int iconVisibility = 0;
        android.graphics.drawable.Drawable icon = null;

        // 0x7f covers bits 0 to 6. When none of them is set, no model field is read, and every
        // view update below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only isDestructive changed, so dirtyFlags is 0x1. 0x1 & 0x61 is not zero,
            // so this block and the later setIsDestructive step run, while the text, icon and
            // enabled steps are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableBoolean settingsItemModelIsDestructive = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isDestructive
                        settingsItemModelIsDestructive = settingsItemModel.isDestructive;
                    }
                    // Slot 0 is re-registered on the current observable, so its later changes come
                    // back through onFieldChange case 0. With no model the observable is null, the
                    // slot is cleared and isDestructive stays false.
                    updateRegistration(0, settingsItemModelIsDestructive);

                    if (settingsItemModelIsDestructive != null) {
                        isDestructive = settingsItemModelIsDestructive.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> settingsItemModelButtonText = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.buttonText
                        settingsItemModelButtonText = settingsItemModel.buttonText;
                    }
                    updateRegistration(1, settingsItemModelButtonText);

                    if (settingsItemModelButtonText != null) {
                        buttonText = settingsItemModelButtonText.get();
                    }
            }
            // getTextAlignment is a plain getter, not an observable. Its mask has only the model
            // and full-refresh bits, so a new alignment shows only after the model is replaced or
            // the binding is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.getTextAlignment
                        TextAlignment = settingsItemModel.getTextAlignment();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    updateRegistration(2, settingsItemModelSpannableTitle);

                    if (settingsItemModelSpannableTitle != null) {
                        spannableTitle = settingsItemModelSpannableTitle.get();
                    }


                    // read android.text.TextUtils.isEmpty(spannableTitle)
                    boolean spannableTitleEmpty = android.text.TextUtils.isEmpty(spannableTitle);
                if((dirtyFlags & 0x64L) != 0) {
                    if(spannableTitleEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(spannableTitle) ? View.GONE : View.VISIBLE
                    smallTextVisibility = spannableTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // With no model or a null observable, isEnabled stays false and the button is
            // disabled.
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableBoolean settingsItemModelIsEnabled = null;
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEnabled
                        settingsItemModelIsEnabled = settingsItemModel.isEnabled;
                    }
                    updateRegistration(3, settingsItemModelIsEnabled);

                    if (settingsItemModelIsEnabled != null) {
                        isEnabled = settingsItemModelIsEnabled.get();
                    }
            }
            // When the icon is null, either because there is no model or because the field is
            // empty, the image view is set to GONE and gets a null drawable.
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
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read icon != null ? View.VISIBLE : View.GONE
                    iconVisibility = hasIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(iconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        // The title view's visibility and text are always updated together, so an empty title both
        // hides the view and clears its text.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(smallTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spannableTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 17

            if(getBuildSdkInt() >= 17) {
                // setTextAlignment needs API 17. On older builds the alignment is read but not
                // applied.
                this.mboundView3.setTextAlignment(TextAlignment);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView3.setIsDestructive(isDestructive);
        }
        // Only a full refresh sets 0x40, so the click listener is attached on the first pass and
        // after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.mboundView3.setEnabled(isEnabled);
        }
        // With no model, buttonText is null and the button text is cleared.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buttonText);
        }
        // The included separator's pending bindings run after this row's own views have been
        // updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.fenbetec.nixieclock.model.settings.SettingsButtonItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;



        // Only one click source (id 1) exists, so sourceId is not checked. A tap made while no
        // model is set does nothing.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {


            settingsItemModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.isDestructive
        flag 1 (0x2L): settingsItemModel.buttonText
        flag 2 (0x4L): settingsItemModel.spannableTitle
        flag 3 (0x8L): settingsItemModel.isEnabled
        flag 4 (0x10L): settingsItemModel.icon
        flag 5 (0x20L): settingsItemModel
        flag 6 (0x40L): null
    flag mapping end*/
}
