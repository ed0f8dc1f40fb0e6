/*
 * Binds a host screen to a mvvm.ViewModelBase. The search text flows both ways between
 * viewModel.searchText and the BindableSearchView. The isSearchViewVisible flag shows or hides
 * that view, and isPagerSwipeEnabled turns swiping on the tab pager on or off. Observables
 * registered under local ids 0 to 3 report changes through onFieldChange, which sets bits in
 * mDirtyFlags; setViewModel and invalidateAll also set bits and request a rebind. executeBindings
 * later takes and clears those bits, updates only the views whose bits are set, and then runs the
 * two included separator bindings. Every read or write of mDirtyFlags is synchronized on the
 * binding.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cz.fenbetec.nixieclock.BR;

import mvvm.views.BindableSearchView;

/**
 * Bit layout of mDirtyFlags, taken from the handlers below: 0x1 is searchText, 0x2 is
 * isSearchViewVisible, 0x4 is isPagerSwipeEnabled, 0x8 is the view model itself and 0x10 is a full
 * invalidation. The field starts at -1L (all bits set), so the binding reports pending work even
 * before the constructor calls invalidateAll.
 */
public class MvvmTabbedHostBindingImpl extends MvvmTabbedHostBinding  {

    /**
     * Describes the included layouts: the list separator layout sits inside view 0 and fills
     * binding slot 4, and a second copy sits inside view 2 and fills slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {cz.fenbetec.nixieclock.R.layout.layout_list_separator});
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {cz.fenbetec.nixieclock.R.layout.layout_list_separator});
        // Views found by resource id rather than by binding tag: appbarlayout goes to slot 6,
        // toolbar to slot 7 and bottom_navigation to slot 8, and these slots are handed to the
        // base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.fenbetec.nixieclock.R.id.appbarlayout, 6);
        sViewsWithIds.put(cz.fenbetec.nixieclock.R.id.toolbar, 7);
        sViewsWithIds.put(cz.fenbetec.nixieclock.R.id.bottom_navigation, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the separator included in the root layout; it is invalidated, checked for
     * pending work, given the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final mvvm.views.BindableSearchView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding mboundView21;
    // listeners
    private InverseBindingListener mboundView1searchTextAttrChanged = new InverseBindingListener() {
        // Runs when the search view reports a text change. It copies
        // BindableSearchView.getRealValue into viewModel.searchText and does nothing when the view
        // model or its searchText field is null. If setting the field notifies its observers,
        // registration 0 marks bit 0x1, and the next pass writes the text back through
        // setRealValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = BindableSearchView.getRealValue(mboundView1);
            // localize variables for thread safety
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            mvvm.ViewModelBase viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText = viewModel.searchText;

                viewModelJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array, using the include and id
     * tables above; the private constructor then picks the views out by slot.
     */
    public MvvmTabbedHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MvvmTabbedHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the count of locally observed fields, matching ids 0 to 3 in
        // onFieldChange; slot 3 holds the BindableViewPager that the base class keeps as tabhost.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (mvvm.views.BindableViewPager) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[4];
        // Registers the included separator binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (mvvm.views.BindableSearchView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.tabhost.setTag(null);
        setRootTag(root);
        // The constructor ends with invalidateAll, so the first executeBindings pass sets every
        // view and attaches the search listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in. Every mask tested in executeBindings
                // contains 0x10 (for example 0x10 & 0x19 is not 0), so this single bit forces
                // every view to update.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too; otherwise a full invalidation would leave the
        // separators stale.
        mboundView01.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has dirty bits or either included binding still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((mvvm.ViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mvvm.ViewModelBase ViewModel) {
        // Moves registration 3 to the new model, so the old model stops triggering onFieldChange;
        // passing null only drops the old registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches all three masks (0x19, 0x1a, 0x1c), so every view model value is
            // read again. It does not set 0x10, so the search listener is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to both included bindings so they observe with the same
        // owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is searchText, 1 is
        // isSearchViewVisible, 2 is isPagerSwipeEnabled and 3 is the view model. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSearchViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsPagerSwipeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((mvvm.ViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> viewModelSearchText, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit; returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchViewVisible(androidx.databinding.ObservableBoolean viewModelIsSearchViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPagerSwipeEnabled(androidx.databinding.ObservableBoolean viewModelIsPagerSwipeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Notifications for a specific view model property id other than 0 are ignored and return
     * false, leaving the flags as they are.
     */
    private boolean onChangeViewModel(mvvm.ViewModelBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // update sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.searchText
        androidx.databinding.ObservableField<java.lang.String> currentViewModelSearchText = null;
        // field currentViewModel.isSearchViewVisible.get()
        boolean currentViewModelIsSearchViewVisibleGet = false;
        // field currentViewModel.searchText.get()
        java.lang.String currentViewModelSearchTextGet = null;
        // field currentViewModel.isPagerSwipeEnabled.get()
        boolean currentViewModelIsPagerSwipeEnabledGet = false;
        // field currentViewModel.isSearchViewVisible
        androidx.databinding.ObservableBoolean currentViewModelIsSearchViewVisible = null;
        // field currentViewModel
        mvvm.ViewModelBase currentViewModel = mViewModel;
        // field currentViewModel.isPagerSwipeEnabled
        androidx.databinding.ObservableBoolean currentViewModelIsPagerSwipeEnabled = null;
        // field currentViewModelIsSearchViewVisibleGet ? View.VISIBLE : View.GONE
        int currentViewModelIsSearchViewVisibleViewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits, so the value reads run if anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers searchText, the view model and full invalidation. Example: if only
            // searchText changed, the flags are 0x1, so this group and the setRealValue step run
            // while visibility and swipe are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (currentViewModel != null) {
                    // read currentViewModel.searchText
                    currentViewModelSearchText = currentViewModel.searchText;
                }
                // The registration is pointed at the current searchText object on every pass. With
                // a null view model it gets null, which stops observing the old field.
                updateRegistration(0, currentViewModelSearchText);
                if (currentViewModelSearchText != null) {
                    // read currentViewModel.searchText.get()
                    currentViewModelSearchTextGet = currentViewModelSearchText.get();
                }
            }
            // Mask 0x1a covers visibility: true gives View.VISIBLE, while false or a missing flag
            // gives View.GONE, which also removes the view from layout.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (currentViewModel != null) {
                    // read currentViewModel.isSearchViewVisible
                    currentViewModelIsSearchViewVisible = currentViewModel.isSearchViewVisible;
                }
                updateRegistration(1, currentViewModelIsSearchViewVisible);
                // read currentViewModel.isSearchViewVisible.get()
                currentViewModelIsSearchViewVisibleGet = currentViewModelIsSearchViewVisible != null ? currentViewModelIsSearchViewVisible.get() : false;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(currentViewModelIsSearchViewVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read currentViewModel.isSearchViewVisible.get() ? View.VISIBLE : View.GONE
                    currentViewModelIsSearchViewVisibleViewVISIBLEViewGONE = ((currentViewModelIsSearchViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c covers the swipe flag; a missing view model or flag reads as false.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (currentViewModel != null) {
                    // read currentViewModel.isPagerSwipeEnabled
                    currentViewModelIsPagerSwipeEnabled = currentViewModel.isPagerSwipeEnabled;
                }
                updateRegistration(2, currentViewModelIsPagerSwipeEnabled);
                // read currentViewModel.isPagerSwipeEnabled.get()
                currentViewModelIsPagerSwipeEnabledGet = currentViewModelIsPagerSwipeEnabled != null ? currentViewModelIsPagerSwipeEnabled.get() : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(currentViewModelIsSearchViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model the search view receives null text.
            BindableSearchView.setRealValue(this.mboundView1, currentViewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only when 0x10 is set, which happens only after
            // invalidateAll, the constructor included. Because the listener reads mViewModel when
            // it fires, a later model swap still reaches the new model.
            BindableSearchView.setListener(this.mboundView1, mboundView1searchTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the swipe flag to the BindableViewPager.
            this.tabhost.setIsSwipeEnabled(currentViewModelIsPagerSwipeEnabledGet);
        }
        // Included separator bindings are executed after this binding's own views on every pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView21);
    }
}
