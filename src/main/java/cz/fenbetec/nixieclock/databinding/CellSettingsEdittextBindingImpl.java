/*
 * Connects a settings row layout to a SettingsEditTextItemModel. The row holds an icon, a title,
 * an editable text field, a busy spinner, a right-side label and an included separator.
 * setSettingsItemModel and the change callbacks of the model's five observable fields each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, then pushes only the affected model values into the views. Typed text flows the
 * other way through editTextAttrChanged into the model's text field, and the included separator
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

public class CellSettingsEdittextBindingImpl extends CellSettingsEdittextBinding  {

    /**
     * Describes the single included layout: slot 0, the root, contains the separator layout, whose
     * binding lands in slot 6 of the 7-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the count passed to mapBindings in the public constructor, covering
        // slots 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_list_separator"}
            , new int[] {6}
            , new int[] {R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Child binding for the included separator; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so its state follows this binding.
     */
    @Nullable
    private final cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding mboundView6;
    @NonNull
    private final cz.fenbetec.nixieclock.views.TintImageView icon;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView title;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableEditText editText;
    @NonNull
    private final android.widget.ProgressBar busyIndicator;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView rightView;
    /**
     * Two-way callback that executeBindings attaches to editText as its text watcher. It reads the
     * field's current text and stores it in settingsItemModel.text, and does nothing when the
     * model or its text field is null.
     */
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settingsItemModel.text.get()
            //         is settingsItemModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // settingsItemModel
            cz.fenbetec.nixieclock.model.settings.SettingsEditTextItemModel settingsItemModel = mSettingsItemModel;
            // settingsItemModel.text
            androidx.databinding.ObservableField<java.lang.String> settingsItemModelText = null;
            // settingsItemModel != null
            boolean settingsItemModelJavaLangObjectNull = false;
            // settingsItemModel.text != null
            boolean settingsItemModelTextJavaLangObjectNull = false;



            settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
            if (settingsItemModelJavaLangObjectNull) {


                settingsItemModelText = settingsItemModel.text;

                settingsItemModelTextJavaLangObjectNull = (settingsItemModelText) != (null);
                if (settingsItemModelTextJavaLangObjectNull) {




                    // When the value changes, set notifies the field's listeners. Registration
                    // slot 0 is one of them, so flag 0x1 gets set and the next rebind writes this
                    // text back into editText.
                    settingsItemModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 7-slot array indexed by the layout's
     * binding positions; the private constructor then unpacks that array into the view fields.
     */
    public CellSettingsEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSettingsEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding tracks, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped from the array, and setRootTag then
        // links the root view back to this binding.
        this.rootLayout.setTag(null);
        this.mboundView6 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.icon = (cz.fenbetec.nixieclock.views.TintImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[2];
        this.title.setTag(null);
        this.editText = (cz.fenbetec.nixieclock.views.styleables.StyleableEditText) bindings[3];
        this.editText.setTag(null);
        this.busyIndicator = (android.widget.ProgressBar) bindings[4];
        this.busyIndicator.setTag(null);
        this.rightView = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[5];
        this.rightView.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views get the model's values, or the defaults when no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask executeBindings tests (0x61, 0x60, 0x62,
                // 0x64, 0x68, 0x70), so a full invalidation refreshes every view and attaches the
                // text watcher. Assignment here replaces any bits already pending.
                mDirtyFlags = 0x40L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when the included separator binding
     * has its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.settingsItemModel is accepted; any other id returns false and changes nothing. A
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.settingsItemModel == variableId) {
            setSettingsItemModel((cz.fenbetec.nixieclock.model.settings.SettingsEditTextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the views then get defaults: empty texts, the optional views GONE and the edit
     * field disabled.
     */
    public void setSettingsItemModel(@Nullable cz.fenbetec.nixieclock.model.settings.SettingsEditTextItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x20 is part of every model mask, so replacing the model rereads all of its
            // values and moves each observable registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.settingsItemModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration in executeBindings: 0 text, 1 isBusy, 2 isEditable, 3 spannableTitle, 4
     * icon. Returning true means a dirty bit was set; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed; any other property id is ignored. The
     * five handlers differ only in the bit they set: 0x1, 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeSettingsItemModelText(androidx.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsBusy(androidx.databinding.ObservableBoolean androidDatabindingObservableBooleanObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(androidx.databinding.ObservableBoolean androidDatabindingObservableBooleanObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> androidDatabindingObservableFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidDatabindingObservableFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive during this pass set
     * fresh bits for the next pass. It then reads only the model parts whose masks match, and
     * writes only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // settingsItemModel.getInputType()
        int settingsItemModelGetInputType = 0;
        // settingsItemModel
        cz.fenbetec.nixieclock.model.settings.SettingsEditTextItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel.isBusy
        androidx.databinding.ObservableBoolean settingsItemModelIsBusy = null;
        // settingsItemModel.text
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelText = null;
        // settingsItemModel.spannableTitle.get()
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        // settingsItemModel.getIsPassword()
        boolean settingsItemModelGetIsPassword = false;
        // settingsItemModel.isBusy.get()
        boolean settingsItemModelIsBusyGet = false;
        // settingsItemModel.text.get()
        java.lang.String settingsItemModelTextGet = null;
        // settingsItemModel.getRightViewText() != null
        boolean settingsItemModelRightViewTextJavaLangObjectNull = false;
        // settingsItemModel.icon.get() != null
        boolean settingsItemModelIconJavaLangObjectNull = false;
        // settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
        int settingsItemModelIconGetVisibility = 0;
        // settingsItemModel.icon
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
        // settingsItemModel.getRightViewText() != null ? View.VISIBLE : View.GONE
        int settingsItemModelRightViewTextGetVisibility = 0;
        // settingsItemModel.isEditable
        androidx.databinding.ObservableBoolean settingsItemModelIsEditable = null;
        // settingsItemModel.isEditable.get()
        boolean settingsItemModelIsEditableGet = false;
        // settingsItemModel.getFocusChangedAction()
        java.util.function.Consumer<java.lang.Boolean> settingsItemModelGetFocusChangedAction = null;
        // settingsItemModel.isBusy.get() ? View.VISIBLE : View.GONE
        int settingsItemModelBusyIndicatorGetVisibility = 0;
        // settingsItemModel.getPlaceholder()
        java.lang.String settingsItemModelGetPlaceholder = null;
        // settingsItemModel.spannableTitle
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        // settingsItemModel.getRightViewText()
        java.lang.String settingsItemModelGetRightViewText = null;
        // settingsItemModel.icon.get()
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;


        // 0x7f covers bits 0 to 6, the union of all masks; when none of these bits is set, nothing
        // is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: after a text change alone, dirtyFlags is 0x1. Only 0x61 matches, so
                // editText's text is the only view property rewritten.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (settingsItemModel != null) {
                            // read settingsItemModel.text
                            settingsItemModelText = settingsItemModel.text;
                        }
                        // Moves slot 0's listener to the current text field, or drops it when the
                        // field is null, so later set calls come back through onFieldChange.
                        updateRegistration(0, settingsItemModelText);


                        if (settingsItemModelText != null) {
                            // read settingsItemModel.text.get()
                            settingsItemModelTextGet = settingsItemModelText.get();
                        }
                }
                // 0x60 contains no observable bit. The right-view text, input type, password flag,
                // placeholder and focus action come from plain getters, so they are reread only
                // when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (settingsItemModel != null) {
                            // read settingsItemModel.getRightViewText()
                            settingsItemModelGetRightViewText = settingsItemModel.getRightViewText();
                            // read settingsItemModel.getInputType()
                            settingsItemModelGetInputType = settingsItemModel.getInputType();
                            // read settingsItemModel.getIsPassword()
                            settingsItemModelGetIsPassword = settingsItemModel.getIsPassword();
                            // read settingsItemModel.getPlaceholder()
                            settingsItemModelGetPlaceholder = settingsItemModel.getPlaceholder();
                            // read settingsItemModel.getFocusChangedAction()
                            settingsItemModelGetFocusChangedAction = settingsItemModel.getFocusChangedAction();
                        }


                        // read settingsItemModel.getRightViewText() != null
                        settingsItemModelRightViewTextJavaLangObjectNull = (settingsItemModelGetRightViewText) != (null);
                        if((dirtyFlags & 0x60L) != 0) {
                            if(settingsItemModelRightViewTextJavaLangObjectNull) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // A null right-view text hides rightView with GONE; any non-null string,
                        // even an empty one, shows it.
                        if (settingsItemModelRightViewTextJavaLangObjectNull) {
                            settingsItemModelRightViewTextGetVisibility = android.view.View.VISIBLE;
                        }
                        else {
                            settingsItemModelRightViewTextGetVisibility = android.view.View.GONE;
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (settingsItemModel != null) {
                            // read settingsItemModel.isBusy
                            settingsItemModelIsBusy = settingsItemModel.isBusy;
                        }
                        updateRegistration(1, settingsItemModelIsBusy);


                        if (settingsItemModelIsBusy != null) {
                            // read settingsItemModel.isBusy.get()
                            settingsItemModelIsBusyGet = settingsItemModelIsBusy.get();
                        }
                        if((dirtyFlags & 0x62L) != 0) {
                            if(settingsItemModelIsBusyGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // With no model or no isBusy field the value stays false, so the spinner
                        // is GONE.
                        if (settingsItemModelIsBusyGet) {
                            settingsItemModelBusyIndicatorGetVisibility = android.view.View.VISIBLE;
                        }
                        else {
                            settingsItemModelBusyIndicatorGetVisibility = android.view.View.GONE;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (settingsItemModel != null) {
                            // read settingsItemModel.isEditable
                            settingsItemModelIsEditable = settingsItemModel.isEditable;
                        }
                        updateRegistration(2, settingsItemModelIsEditable);


                        // With no model or no isEditable field the value stays false, so the later
                        // setEnabled call disables editText.
                        if (settingsItemModelIsEditable != null) {
                            // read settingsItemModel.isEditable.get()
                            settingsItemModelIsEditableGet = settingsItemModelIsEditable.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (settingsItemModel != null) {
                            // read settingsItemModel.spannableTitle
                            settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                        }
                        updateRegistration(3, settingsItemModelSpannableTitle);


                        // A null title field leaves the title text null.
                        if (settingsItemModelSpannableTitle != null) {
                            // read settingsItemModel.spannableTitle.get()
                            settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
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


                        // read settingsItemModel.icon.get() != null
                        settingsItemModelIconJavaLangObjectNull = (settingsItemModelIconGet) != (null);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(settingsItemModelIconJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // The icon view is shown only when the field holds a drawable; a null
                        // drawable or a missing field gives GONE.
                        if (settingsItemModelIconJavaLangObjectNull) {
                            settingsItemModelIconGetVisibility = android.view.View.VISIBLE;
                        }
                        else {
                            settingsItemModelIconGetVisibility = android.view.View.GONE;
                        }
                }

        }
        // View writes start only after all reads, and each write uses the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0x60L) != 0) {

            this.editText.setFocusChangedAction(settingsItemModelGetFocusChangedAction);
            this.editText.setIsPassword(settingsItemModelGetIsPassword);
            this.editText.setHint(settingsItemModelGetPlaceholder);
            this.rightView.setVisibility(settingsItemModelRightViewTextGetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightView, settingsItemModelGetRightViewText);
            // The input type is applied only when the build SDK level is at least 3; otherwise
            // editText keeps its current input type.
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(settingsItemModelGetInputType);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.icon.setVisibility(settingsItemModelIconGetVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.editText.setEnabled(settingsItemModelIsEditableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.busyIndicator.setVisibility(settingsItemModelBusyIndicatorGetVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, settingsItemModelTextGet);
        }
        // The watcher is attached only on a full invalidation, from the constructor or
        // invalidateAll. A model swap does not need it, because the listener reads
        // mSettingsItemModel each time it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
        // Runs the separator binding's pending work in the same pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.text
        flag 1 (0x2L): settingsItemModel.isBusy
        flag 2 (0x4L): settingsItemModel.isEditable
        flag 3 (0x8L): settingsItemModel.spannableTitle
        flag 4 (0x10L): settingsItemModel.icon
        flag 5 (0x20L): settingsItemModel
        flag 6 (0x40L): null
        flag 7 (0x80L): settingsItemModel.isBusy.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): settingsItemModel.isBusy.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): settingsItemModel.icon.get() != null
        flag 10 (0x400L): settingsItemModel.icon.get() != null
        flag 11 (0x800L): settingsItemModel.getRightViewText() != null
        flag 12 (0x1000L): settingsItemModel.getRightViewText() != null
    flag mapping end*/
}
