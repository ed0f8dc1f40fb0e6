/*
 * Binds a container layout whose root LinearLayout holds two included pages, a list page and an
 * anonymous list page, and shows exactly one of them depending on the logged-in flag read from
 * UserDataModel.getInstance(). Callbacks from four observed sources set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes only the visibilities and
 * child view models whose bits are set, then runs the two included bindings' own pending work. The
 * container view model supplies both child view models, so setting it, or a change it reports,
 * re-reads and passes down both of them.
 */
package cz.fenbetec.nixieclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

public class PageClockListContainerBindingImpl extends PageClockListContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are set aside for the bound views. setIncludes(0, ...) records that the root
        // at index 0 contains the two included layouts, which mapBindings puts at indices 1 and 2;
        // the casts in the private constructor depend on those indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_clock_list", "page_clock_list_anonymous"},
            new int[] {1, 2},
            new int[] {R.layout.page_clock_list, R.layout.page_clock_list_anonymous});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cz.fenbetec.nixieclock.databinding.PageClockListBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final cz.fenbetec.nixieclock.databinding.PageClockListAnonymousBinding mboundView02;

    public PageClockListContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a three-slot array: index 0 is the root
        // LinearLayout, and indices 1 and 2 are the bindings of the two included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageClockListContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that are used with
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            );
        // The list page binding comes from slot 1, not slot 0, despite the field's suffix.
        this.mboundView0 = (cz.fenbetec.nixieclock.databinding.PageClockListBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebinds are coordinated
        // with this binding's own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that was used to find the view while mapping, so the view carries
        // no binding tag from here on.
        this.mboundView01.setTag(null);
        this.mboundView02 = (cz.fenbetec.nixieclock.databinding.PageClockListAnonymousBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Invalidating last, after every field is assigned, makes the first pass bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed. 0x20 is the full-rebind bit, and each
                // mask tested in executeBindings (0x24, 0x2b, 0x29, 0x2a) contains it, so every
                // branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own views are refreshed along with this
        // container.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or either included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userDataModel and viewModel ids are accepted; any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (BR.userDataModel == variableId) {
            setUserDataModel((cz.fenbetec.nixieclock.model.UserDataModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDataModel(@Nullable cz.fenbetec.nixieclock.model.UserDataModel UserDataModel) {
        // Only stores the reference: no dirty bit, registration or rebind follows. executeBindings
        // reads UserDataModel.getInstance() rather than this field.
        this.mUserDataModel = UserDataModel;
    }
    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.ClockListContainerViewModel ViewModel) {
        // Moves the observer for id 3 to the new view model, so its property changes reach
        // onChangeViewModel. The 0x8 bit set below matches masks 0x2b, 0x29 and 0x2a, so both
        // child view models are re-read; it does not match 0x24, so visibility is left alone.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of binding right away.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids map as follows: 0 is the anonymous child view model, 1 the list child view
        // model, 2 the isLogged ObservableBoolean and 3 the container view model. Returning true
        // means a dirty bit was set and a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClockListAnonymousViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelClockListViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListViewModel) object, fieldId);
            case 2 :
                return onChangeUserDataModelGetInstanceIsLogged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListContainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClockListAnonymousViewModel(cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel ViewModelClockListAnonymousViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches mask 0x29, so the next pass re-reads
                    // viewModel.clockListAnonymousViewModel and hands it to the anonymous page.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockListViewModel(cz.fenbetec.nixieclock.viewmodels.ClockListViewModel ViewModelClockListViewModel, int fieldId) {
        // Only fieldId 0, meaning any property changed, marks the binding dirty; a change to a
        // specific property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataModelGetInstanceIsLogged(androidx.databinding.ObservableBoolean UserDataModelGetInstanceIsLogged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches mask 0x24, so the next pass re-reads isLogged and swaps
                    // which page is visible.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.ClockListContainerViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility for the list page: VISIBLE when logged in, GONE otherwise. It is assigned
        // only when mask 0x24 matches and is applied only then.
        int viewModelClockListViewModelMboundView0AndroidViewVisibleViewModelClockListAnonymousViewModelMboundView02AndroidViewVisibleViewModelClockListAnonymousViewModelMboundView02RootAndroidViewVisibleViewModelClockListViewModelMboundView0Root = 0;
        // Visibility for the anonymous page, the reverse of the list page: GONE when logged in,
        // VISIBLE otherwise.
        int userDataModelGetInstanceIsLoggedViewModelClockListAnonymousViewModelMboundView02AndroidViewVisibleUserDataModelGetInstanceIsLoggedViewModelClockListViewModelMboundView0AndroidViewVisibleViewModelClockListViewModelMboundView0AndroidViewVisible = 0;
        boolean userDataModelGetInstanceIsLogged = false;
        cz.fenbetec.nixieclock.viewmodels.ClockListAnonymousViewModel viewModelClockListAnonymousViewModel = null;
        cz.fenbetec.nixieclock.viewmodels.ClockListViewModel viewModelClockListViewModel = null;
        androidx.databinding.ObservableBoolean userDataModelGetInstanceIsLogged1 = null;
        cz.fenbetec.nixieclock.viewmodels.ClockListContainerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x24L) != 0) {
                    // read UserDataModel.getInstance().isLogged
                    userDataModelGetInstanceIsLogged1 = cz.fenbetec.nixieclock.model.UserDataModel.getInstance().isLogged;
                    // Registers the current isLogged ObservableBoolean as id 2, so toggling it
                    // calls onChangeUserDataModelGetInstanceIsLogged and starts a new pass.
                    updateRegistration(2, userDataModelGetInstanceIsLogged1);

                    // If isLogged is null the flag stays false, so the anonymous page is shown and
                    // the list page is hidden.
                    if (userDataModelGetInstanceIsLogged1 != null) {
                        // read UserDataModel.getInstance().isLogged.get()
                        userDataModelGetInstanceIsLogged = androidx.databinding.ViewDataBinding.safeUnbox(userDataModelGetInstanceIsLogged1.get());
                    }
                if((dirtyFlags & 0x24L) != 0) {
                    if(userDataModelGetInstanceIsLogged) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read UserDataModel.getInstance().isLogged.get() ? View.GONE : View.VISIBLE
                    userDataModelGetInstanceIsLoggedViewModelClockListAnonymousViewModelMboundView02AndroidViewVisibleUserDataModelGetInstanceIsLoggedViewModelClockListViewModelMboundView0AndroidViewVisibleViewModelClockListViewModelMboundView0AndroidViewVisible = ((userDataModelGetInstanceIsLogged) ? (View.GONE) : (View.VISIBLE));
                    // read UserDataModel.getInstance().isLogged.get() ? View.VISIBLE : View.GONE
                    viewModelClockListViewModelMboundView0AndroidViewVisibleViewModelClockListAnonymousViewModelMboundView02AndroidViewVisibleViewModelClockListAnonymousViewModelMboundView02RootAndroidViewVisibleViewModelClockListViewModelMboundView0Root = ((userDataModelGetInstanceIsLogged) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x2b combines bits 0, 1, 3 and 5, so the block is entered if either child view
        // model or the container view model changed, or on a full rebind.
        if ((dirtyFlags & 0x2bL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {

                        // With a null container view model the child model stays null, so id 0 is
                        // registered to null and the anonymous page is given a null view model.
                        if (viewModel != null) {
                            // read viewModel.clockListAnonymousViewModel
                            viewModelClockListAnonymousViewModel = viewModel.clockListAnonymousViewModel;
                        }
                        // Re-registers id 0 to the current anonymous child model, so its changes
                        // set bit 0x1.
                        updateRegistration(0, viewModelClockListAnonymousViewModel);
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clockListViewModel
                            viewModelClockListViewModel = viewModel.clockListViewModel;
                        }
                        // Re-registers id 1 to the current list child model, so its changes set
                        // bit 0x2.
                        updateRegistration(1, viewModelClockListViewModel);
                }
        }
        // For example, when isLogged becomes true, bit 0x4 is set, the list page root becomes
        // VISIBLE and the anonymous page root becomes GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView0.getRoot().setVisibility(viewModelClockListViewModelMboundView0AndroidViewVisibleViewModelClockListAnonymousViewModelMboundView02AndroidViewVisibleViewModelClockListAnonymousViewModelMboundView02RootAndroidViewVisibleViewModelClockListViewModelMboundView0Root);
            this.mboundView02.getRoot().setVisibility(userDataModelGetInstanceIsLoggedViewModelClockListAnonymousViewModelMboundView02AndroidViewVisibleUserDataModelGetInstanceIsLoggedViewModelClockListViewModelMboundView0AndroidViewVisibleViewModelClockListViewModelMboundView0AndroidViewVisible);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Passing the view model down marks the child dirty; the executeBindingsOn calls below
            // then bind it in this same pass.
            this.mboundView0.setViewModel(viewModelClockListViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView02.setViewModel(viewModelClockListAnonymousViewModel);
        }
        // The children run their pending bindings now, after they received their view models,
        // rather than waiting for their own scheduled frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clockListAnonymousViewModel
        flag 1 (0x2L): viewModel.clockListViewModel
        flag 2 (0x4L): UserDataModel.getInstance().isLogged
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
