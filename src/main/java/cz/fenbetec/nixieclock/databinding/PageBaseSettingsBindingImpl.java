/*
 * Binds a settings page to a SettingsViewModelBase by filling its RecyclerView with the view
 * model's settingsDataSource, using item layouts chosen by onSettingsItemBind. The view model
 * (local field 0) and its data source (local field 1) are both observed. Their change handlers set
 * bits 0x1 and 0x2 in mDirtyFlags, and invalidateAll sets 0x4. executeBindings reacts to any of
 * these bits by setting the adapter again. Every read or write of the flags is synchronized on the
 * binding.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageBaseSettingsBindingImpl extends PageBaseSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views looked up by id alone; mapBindings
        // fills two slots, the root LinearLayout and the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public PageBaseSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageBaseSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll, so the first pass sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask that executeBindings tests, so a full
                // invalidation sets the adapter again.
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
        // Only BR.viewModel is accepted; any other id returns false without a change.
        if (BR.viewModel == variableId) {
            setViewModel((cz.fenbetec.nixieclock.viewmodels.settings.SettingsViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.settings.SettingsViewModelBase ViewModel) {
        // Moves registration 0 to the new model; null drops the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.settings.SettingsViewModelBase) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsDataSource((cz.fenbetec.nixieclock.model.settings.SettingsDataSource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.settings.SettingsViewModelBase ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; notifications for
        // other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsDataSource(cz.fenbetec.nixieclock.model.settings.SettingsDataSource viewModelSettingsDataSource, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass schedules a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.onSettingsItemBind
        me.tatarka.bindingcollectionadapter2.OnItemBind<cz.fenbetec.nixieclock.model.settings.SettingsItemModelBase> currentViewModelOnSettingsItemBind = null;
        // field currentViewModel.settingsDataSource
        cz.fenbetec.nixieclock.model.settings.SettingsDataSource currentViewModelSettingsDataSource = null;
        // field currentViewModel
        cz.fenbetec.nixieclock.viewmodels.settings.SettingsViewModelBase currentViewModel = mViewModel;

        // 0x7 covers all three bits. Example: the data source notifies, the flags become 0x2, and
        // both fields are read again and the adapter is set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (currentViewModel != null) {
                    // read currentViewModel.onSettingsItemBind
                    currentViewModelOnSettingsItemBind = currentViewModel.onSettingsItemBind;
                    // read currentViewModel.settingsDataSource
                    currentViewModelSettingsDataSource = currentViewModel.settingsDataSource;
                }
                // Observation follows the current model's data source. A null model passes null
                // and stops observing the previous source.
                updateRegistration(1, currentViewModelSettingsDataSource);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model both the item binding source and the item list passed are
            // null; the adapter, item ids, view holder factory and differ config are always passed
            // as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<cz.fenbetec.nixieclock.model.settings.SettingsItemModelBase>toItemBinding(currentViewModelOnSettingsItemBind), currentViewModelSettingsDataSource, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
