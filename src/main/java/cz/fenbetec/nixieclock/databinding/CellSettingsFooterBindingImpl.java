/*
 * Binds the settings footer row's single text view to SettingsFooterItemModel.title. A title
 * change sets 0x1, a model replacement sets 0x2 and a full invalidation sets 0x4 in mDirtyFlags,
 * and each requests a rebind. executeBindings then copies and clears the flags under the lock,
 * reregisters the title observable and writes its value into the text view.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;

public class CellSettingsFooterBindingImpl extends CellSettingsFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableTextView title;

    /**
     * mapBindings fills a 2-slot array: slot 0 is the root layout and slot 1 the title view.
     */
    public CellSettingsFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingsFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model's title field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (cz.fenbetec.nixieclock.views.styleables.StyleableTextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so a full invalidation rewrites the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.settingsItemModel returns false and leaves the binding
        // unchanged.
        if (BR.settingsItemModel == variableId) {
            setSettingsItemModel((cz.fenbetec.nixieclock.model.settings.SettingsFooterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; the title text then becomes null.
     */
    public void setSettingsItemModel(@Nullable cz.fenbetec.nixieclock.model.settings.SettingsFooterItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingsItemModel);
        super.requestRebind();
    }

    /**
     * Slot 0, the title field, is the only registered observable; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the title's value changed; the method then sets bit 0x1 and asks for a
     * rebind by returning true.
     */
    private boolean onChangeSettingsItemModelTitle(androidx.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes made during the pass count
     * toward the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // settingsItemModel
        cz.fenbetec.nixieclock.model.settings.SettingsFooterItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel.title.get()
        java.lang.String settingsItemModelTitleGet = null;
        // settingsItemModel.title
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelTitle = null;

        // 0x7 covers all three bits, so any pending change rereads the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (settingsItemModel != null) {
                    // read settingsItemModel.title
                    settingsItemModelTitle = settingsItemModel.title;
                }
                // Moves slot 0's listener to the current model's title field, or drops it when
                // that field is null.
                updateRegistration(0, settingsItemModelTitle);


                if (settingsItemModelTitle != null) {
                    // read settingsItemModel.title.get()
                    settingsItemModelTitleGet = settingsItemModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, settingsItemModelTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.title
        flag 1 (0x2L): settingsItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
