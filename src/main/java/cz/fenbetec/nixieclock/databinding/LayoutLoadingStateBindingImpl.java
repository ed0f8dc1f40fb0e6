/*
 * Shows or hides the root LinearLayout of the loading layout according to the bound view model's
 * isBusy observable. It is visible when isBusy holds true, and gone when it holds false or null or
 * when there is no view model. setViewModelBase and the field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits under the
 * lock, clears them, reads isBusy again, moves its listener and applies the visibility. The
 * constructor calls invalidateAll so that the first pass runs even before a view model is set.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;

public class LayoutLoadingStateBindingImpl extends LayoutLoadingStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot, the root view at index 0; this layout has no includes and no
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches isBusy and slot 1 watches the
        // view model itself.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source, so it marks a full refresh; it falls inside the
                // 0x7 mask in executeBindings, so visibility is recomputed even with no view
                // model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value and bits
            // set by callbacks that have not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModelBase is accepted; any other id returns false so the caller knows
        // nothing was set.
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
        // Moves the slot-1 listener from the previous view model to this one, so its change
        // notifications arrive in onChangeViewModelBase.
        updateRegistration(1, ViewModelBase);
        this.mViewModelBase = ViewModelBase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelBase);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 comes from executeBindings for
        // isBusy and 1 comes from setViewModelBase.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseIsBusy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBase((mvvm.ViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaseIsBusy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBaseIsBusy, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks isBusy
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBase(mvvm.ViewModelBase ViewModelBase, int fieldId) {
        // Only a change reported for all properties (fieldId 0) dirties the view model; isBusy is
        // watched through its own slot instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the view update sets new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBaseIsBusyGet = null;
        int viewModelBaseIsBusyViewVISIBLEViewVISIBLEGONE = 0;
        mvvm.ViewModelBase viewModelBase = mViewModelBase;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBaseIsBusy = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelBase != null) {
                    // read viewModelBase.isBusy
                    viewModelBaseIsBusy = viewModelBase.isBusy;
                }
                // Registering slot 0 again on each pass moves the listener to whatever isBusy
                // field the current view model holds.
                updateRegistration(0, viewModelBaseIsBusy);


                if (viewModelBaseIsBusy != null) {
                    // read viewModelBase.isBusy.get()
                    viewModelBaseIsBusyGet = viewModelBaseIsBusy.get();
                }

            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns null into false. For example, isBusy holding TRUE gives
                // View.VISIBLE, while null or FALSE gives View.GONE.
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseIsBusyGet)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelBase.isBusy.get())
                viewModelBaseIsBusyViewVISIBLEViewVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseIsBusyGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelBaseIsBusyViewVISIBLEViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelBase.isBusy
        flag 1 (0x2L): viewModelBase
        flag 2 (0x4L): null
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModelBase.isBusy.get())
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelBase.isBusy.get())
	  flag mapping end*/
}
