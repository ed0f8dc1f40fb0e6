/*
 * Binds the clock page, whose root is a ClockView, to a ClockViewModel: the clock runs while the
 * view model's isVisible flag is true. The view model is observed as local field 1 and isVisible
 * as local field 0. Their change handlers set bits 0x2 and 0x1, and invalidateAll sets 0x4. On any
 * of these bits executeBindings reads the flag again and calls setIsRunning.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;

public class PageClockBindingImpl extends PageClockBinding  {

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
    private final cz.fenbetec.nixieclock.views.ClockView mboundView0;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public PageClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, so mapBindings fills one slot, the ClockView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 is isVisible and id 1 is the view model.
        super(bindingComponent, root, 2);
        this.mboundView0 = (cz.fenbetec.nixieclock.views.ClockView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so invalidation always updates the clock.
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
        if (BR.viewModel == variableId) {
            setViewModel((cz.fenbetec.nixieclock.viewmodels.ClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.ClockViewModel ViewModel) {
        // Moves registration 1 to the new model; null drops the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.ClockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean viewModelIsVisible, int fieldId) {
        // Only a whole-object change (field id 0) marks the flag dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.ClockViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.isVisible
        androidx.databinding.ObservableBoolean currentViewModelIsVisible = null;
        // field currentViewModel.isVisible.get()
        boolean currentViewModelIsVisible_1 = false;
        // field currentViewModel
        cz.fenbetec.nixieclock.viewmodels.ClockViewModel currentViewModel = mViewModel;

        // Any of the three bits leads here. Example: isVisible flips to false, the flags become
        // 0x1, and the clock receives false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (currentViewModel != null) {
                    // read currentViewModel.isVisible
                    currentViewModelIsVisible = currentViewModel.isVisible;
                }
                // Observation follows the current model's isVisible; a null model passes null.
                updateRegistration(0, currentViewModelIsVisible);


                // A null model or flag leaves the value false, so the clock is told not to run.
                if (currentViewModelIsVisible != null) {
                    // read currentViewModel.isVisible.get()
                    currentViewModelIsVisible_1 = currentViewModelIsVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setIsRunning(currentViewModelIsVisible_1);
        }
    }
}
