/*
 * Binds a TimeScheduleViewModel's timeScheduleValues map to the single TimeScheduleView inside a
 * LinearLayout. setViewModel sets bit 0x2 and watches the view model in slot 1, and a change to
 * the observable map field sets bit 0x1 through slot 0. invalidateAll sets 0x4. executeBindings
 * then clears the bits, re-registers slot 0 on the current field, reads its map and hands it to
 * the view, so any of these changes produces one refresh.
 */
package cz.fenbetec.nixieclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.viewmodels.TimeScheduleViewModel;

public class PageNightmodeScheduleBindingImpl extends PageNightmodeScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.fenbetec.nixieclock.views.TimeScheduleView mboundView1;

    public PageNightmodeScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views, the LinearLayout root at index 0 and the
        // schedule view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageNightmodeScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the map field and 1 for the view model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.TimeScheduleView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidate flag so the first pass reads and applies the map.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which alone already satisfies the 0x7 mask used in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TimeScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimeScheduleViewModel ViewModel) {
        // Moves slot 1's observation to the new view model, so a notifyChange on it reaches
        // onChangeViewModel.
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
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Other slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeScheduleValues((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,int[]>>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.TimeScheduleViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that the whole object changed
    private boolean onChangeViewModelTimeScheduleValues(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,int[]>> ViewModelTimeScheduleValues, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the map dirty and returns true, which makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.TimeScheduleViewModel ViewModel, int fieldId) {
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
            // Snapshotting and clearing under the lock keeps changes that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String,int[]> viewModelTimeScheduleValuesGet = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,int[]>> viewModelTimeScheduleValues = null;
        cz.fenbetec.nixieclock.viewmodels.TimeScheduleViewModel viewModel = mViewModel;

        // 0x7 covers the map field, the view model and a full invalidate, so any dirty bit
        // re-reads the map. For example, a set on timeScheduleValues leaves 0x1, which passes this
        // test.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel
                if (viewModel != null) {
                    // read viewModel.timeScheduleValues
                    viewModelTimeScheduleValues = viewModel.timeScheduleValues;
                }
                // Re-registers slot 0 on the current map field, so a view model that carries a
                // different field object is the one watched.
                updateRegistration(0, viewModelTimeScheduleValues);


                if (viewModelTimeScheduleValues != null) {
                    // read viewModel.timeScheduleValues.get()
                    viewModelTimeScheduleValuesGet = viewModelTimeScheduleValues.get();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, its field is null, or the field holds
            // null.
            this.mboundView1.setTimeScheduleValues(viewModelTimeScheduleValuesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeScheduleValues
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
