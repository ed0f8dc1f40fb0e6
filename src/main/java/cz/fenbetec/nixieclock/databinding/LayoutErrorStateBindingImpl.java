/*
 * Concrete binding for the error-state layout: one root LinearLayout and the viewModelBase
 * variable, with one observed-field slot kept for that variable. setVariable routes the
 * viewModelBase id to setViewModelBase, which only stores the reference. A notification on slot 0
 * with field id 0 sets flag 0x1, while invalidateAll sets 0x2. executeBindings clears whatever is
 * pending and writes nothing to the view.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;

public class LayoutErrorStateBindingImpl extends LayoutErrorStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (BR.viewModelBase == variableId) {
            setViewModelBase((mvvm.ViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelBase(@Nullable mvvm.ViewModelBase ViewModelBase) {
        // Only stores the reference; it sets no dirty flag, registers no observer and requests no
        // rebind.
        this.mViewModelBase = ViewModelBase;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBase((mvvm.ViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBase(mvvm.ViewModelBase ViewModelBase, int fieldId) {
        // Field id 0 is the whole-object change id; changes to any other property of the view
        // model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since nothing here reads viewModelBase;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelBase
        flag 1 (0x2L): null
    flag mapping end*/
}
