/*
 * Binds a ClockListViewModel to a StyleableSwipeRefreshLayout that contains a RecyclerView and two
 * StyleableButtons. Three observable slots are tracked: the model's dataSource list (slot 0), the
 * model itself (slot 1) and its isRefreshing flag (slot 2). Each change sets its own dirty bit and
 * requests a rebind. executeBindings then updates only the views whose masks match: the list and
 * item binding go to the RecyclerView adapter, the refreshing state to the swipe layout, and
 * addClock and directMode to the buttons. A pull-to-refresh travels through mCallback1 into
 * _internalCallbackOnRefresh, which calls onRefresh on the current view model.
 */
package cz.fenbetec.nixieclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.fenbetec.nixieclock.BR;

/**
 * Implementing the Listener lets mCallback1 hand refresh events back to this binding with source
 * id 1.
 */
public class PageClockListBindingImpl extends PageClockListBinding implements cz.fenbetec.nixieclock.generated.callback.OnRefreshListener.Listener {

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
    private final cz.fenbetec.nixieclock.views.styleables.StyleableSwipeRefreshLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView2;
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView3;
    // variables
    private cz.fenbetec.nixieclock.databinding.PageClockListBindingImpl.OnClickListenerImpl mViewModelAddClockAndroidViewViewOnClickListener;
    private cz.fenbetec.nixieclock.databinding.PageClockListBindingImpl.OnClickListenerImpl1 mViewModelDirectModeAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor and attached to the swipe layout only on a full
     * invalidation.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public PageClockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageClockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for dataSource, 1 for the view model, 2 for isRefreshing. They
        // match the cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (cz.fenbetec.nixieclock.views.styleables.StyleableSwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.fenbetec.nixieclock.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first full bind with bit 0x8, which is the only bit that attaches the
        // refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0xf, 0xb, 0xa and 0xe masks, so a full invalidation
                // refreshes every view and also attaches mCallback1.
                mDirtyFlags = 0x8L;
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
            setViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.fenbetec.nixieclock.viewmodels.ClockListViewModel ViewModel) {
        // Slot 1 follows the view model itself. Its dataSource and isRefreshing are re-registered
        // in slots 0 and 2 during executeBindings.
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
                // Casts by slot number. Slot 0 only ever holds the list registered in
                // executeBindings.
                return onChangeViewModelDataSource((cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList<cz.fenbetec.nixieclock.model.ClockModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.ClockListViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList<cz.fenbetec.nixieclock.model.ClockModel> ViewModelDataSource, int fieldId) {
        // Field id 0 marks the list dirty (bit 0x1). Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.ClockListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 later selects only the refreshing update, not the adapter or the
                    // buttons.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so a change made during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList<cz.fenbetec.nixieclock.model.ClockModel> viewModelDataSource = null;
        cz.fenbetec.nixieclock.databinding.PageClockListBindingImpl.OnClickListenerImpl viewModelAddClockAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        cz.fenbetec.nixieclock.viewmodels.ClockListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelOnDataSourceBind = null;
        boolean viewModelIsRefreshingGet = false;
        cz.fenbetec.nixieclock.databinding.PageClockListBindingImpl.OnClickListenerImpl1 viewModelDirectModeAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits. Any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is dataSource, view model or full invalidation. Example: flipping only
            // isRefreshing gives 0x4, and 0x4 & 0xb is 0, so the adapter is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onDataSourceBind
                        viewModelOnDataSourceBind = viewModel.onDataSourceBind;
                        // read viewModel.dataSource
                        viewModelDataSource = viewModel.dataSource;
                    }
                    // Moves the slot 0 subscription to the current list. With no view model the
                    // list is null and the old subscription is dropped.
                    updateRegistration(0, viewModelDataSource);
            }
            // Mask 0xa is view model or full invalidation. List or refresh changes do not rewire
            // the buttons.
            if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.addClock(view)
                        if (mViewModelAddClockAndroidViewViewOnClickListener == null) {
                            mViewModelAddClockAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same listener object, now pointing at the current
                        // view model.
                        viewModelAddClockAndroidViewViewOnClickListener = mViewModelAddClockAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.directMode(view)
                        if (mViewModelDirectModeAndroidViewViewOnClickListener == null) {
                            mViewModelDirectModeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelDirectModeAndroidViewViewOnClickListener = mViewModelDirectModeAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
            }
            // Mask 0xe is isRefreshing, view model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Subscribes slot 2 to the current flag, so later toggles arrive as bit 0x4.
                    updateRegistration(2, viewModelIsRefreshing);


                    // A missing flag leaves viewModelIsRefreshingGet at false, which stops the
                    // refresh indicator.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setRefreshing(viewModelIsRefreshingGet);
        }
        // mCallback1 never changes, so it only needs attaching on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Hands the item binding and the list to the bindingcollectionadapter helper. The
            // adapter, item ids, view holder factory and diff config arguments are all passed as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelOnDataSourceBind, viewModelDataSource, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // With no view model, both buttons get null listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(viewModelAddClockAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelDirectModeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.fenbetec.nixieclock.viewmodels.ClockListViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.ClockListViewModel value;
        public OnClickListenerImpl setValue(cz.fenbetec.nixieclock.viewmodels.ClockListViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button is left without a listener instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's addClock.
            this.value.addClock(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cz.fenbetec.nixieclock.viewmodels.ClockListViewModel value;
        public OnClickListenerImpl1 setValue(cz.fenbetec.nixieclock.viewmodels.ClockListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's directMode.
            this.value.directMode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataSource
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): null
    flag mapping end*/
}
