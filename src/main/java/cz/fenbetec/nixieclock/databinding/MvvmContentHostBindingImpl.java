/*
 * Binds the content host layout to its ViewModelBase in both directions. isSearchViewVisible sets
 * the visibility of the BindableSearchView, viewModel.searchText is pushed into that view, and
 * text entered in the view is written back through an inverse-binding listener. The class also
 * owns two included bindings, a list separator and the page host, and passes invalidation, pending
 * checks, the lifecycle owner and execution on to both. Observable changes only set bits in
 * mDirtyFlags; executeBindings takes a snapshot of them and updates just the views whose masks
 * match.
 */
package cz.fenbetec.nixieclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;

import mvvm.views.BindableSearchView;

public class MvvmContentHostBindingImpl extends MvvmContentHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots. The root at index 0 includes layout_list_separator in
        // slot 2 and mvvm_page_host in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator", "mvvm_page_host"},
            new int[] {2, 3},
            new int[] {R.layout.layout_list_separator,
                R.layout.mvvm_page_host});
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar are found by id into slots 4 and 5. The root and the search
        // view, in slots 0 and 1, are not listed here.
        sViewsWithIds.put(R.id.appbarlayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final mvvm.views.BindableSearchView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1searchTextAttrChanged = new InverseBindingListener() {
        // Runs when the search view reports a text change. It reads the text with getRealValue and
        // stores it into viewModel.searchText, and does nothing when the view model or its
        // searchText is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = BindableSearchView.getRealValue(mboundView1);
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelBaseSearchText = null;
            // viewModel
            mvvm.ViewModelBase viewModelBase = mViewModel;
            // viewModel != null
            boolean viewModelBaseJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelBaseSearchTextJavaLangObjectNull = false;



            viewModelBaseJavaLangObjectNull = (viewModelBase) != (null);
            if (viewModelBaseJavaLangObjectNull) {


                viewModelBaseSearchText = viewModelBase.searchText;

                viewModelBaseSearchTextJavaLangObjectNull = (viewModelBaseSearchText) != (null);
                if (viewModelBaseSearchTextJavaLangObjectNull) {




                    // If the value differs, the ObservableField notifies its listeners,
                    // onChangeViewModelSearchText sets flag 0x1, and the next pass calls
                    // setRealValue with the same text.
                    viewModelBaseSearchText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MvvmContentHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six view slots: 0 is the root, 1 the search view, 2 the separator include, 3
        // the page host include, 4 the app bar and 5 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MvvmContentHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 is searchText, 1 is main, 2 is isSearchViewVisible
        // and 3 is the view model. onFieldChange dispatches by these numbers.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (cz.fenbetec.nixieclock.databinding.MvvmPageHostBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.fenbetec.nixieclock.databinding.LayoutListSeparatorBinding) bindings[2];
        // Sends the separator's rebind requests to this binding, in the same way the base class
        // does for main.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (mvvm.views.BindableSearchView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the start flag. It matches the masks 0x1d, 0x19 and 0x1c, so every view
                // is refreshed, and it is the only flag that installs the inverse listener. The
                // included bindings keep their own dirty state, so they are invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        main.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending when this binding or either included binding still has bits to
        // apply.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (main.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Moves the slot-3 listener to the new view model, so a change reported for all properties
        // sets flag 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both included bindings, so all three follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMain((cz.fenbetec.nixieclock.databinding.MvvmPageHostBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSearchViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((mvvm.ViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMain(cz.fenbetec.nixieclock.databinding.MvvmPageHostBinding Main, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchViewVisible(androidx.databinding.ObservableBoolean ViewModelIsSearchViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        boolean viewModelIsSearchViewVisibleGet = false;
        int viewModelIsSearchViewVisibleViewVISIBLEViewGONE = 0;
        mvvm.ViewModelBase viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        androidx.databinding.ObservableBoolean viewModelIsSearchViewVisible = null;

        // 0x1d covers searchText, isSearchViewVisible, the view model and the start flag. A change
        // to main alone (0x2) skips reading values here and only runs the included bindings.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is searchText, the view model and the start flag. For example, a change that
            // sets only 0x4 misses this mask, so the text is not pushed again.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Registering slot 0 again follows the current view model's searchText field, or
                // drops the listener when there is no such field.
                updateRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }


                // 0x1c is isSearchViewVisible, the view model and the start flag, so toggling
                // visibility (0x4) recomputes only this branch.
                if((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSearchViewVisible
                            viewModelIsSearchViewVisible = viewModel.isSearchViewVisible;
                        }
                        updateRegistration(2, viewModelIsSearchViewVisible);


                        // With no view model or no field, the value stays at its default of false,
                        // so the search view becomes GONE.
                        if (viewModelIsSearchViewVisible != null) {
                            // read viewModel.isSearchViewVisible.get()
                            viewModelIsSearchViewVisibleGet = viewModelIsSearchViewVisible.get();
                        }

                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsSearchViewVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.isSearchViewVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsSearchViewVisibleViewVISIBLEViewGONE = ((viewModelIsSearchViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelIsSearchViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindableSearchView.setRealValue(this.mboundView1, viewModelSearchTextGet);
        }
        // The listener is installed only on the starting pass. It reads mViewModel each time it
        // fires, so a new view model does not require installing it again.
        if ((dirtyFlags & 0x10L) != 0) {

            BindableSearchView.setListener(this.mboundView1, mboundView1searchTextAttrChanged);
        }
        // The included bindings are executed after this binding's own views; each one applies only
        // its own pending bits.
        executeBindingsOn(mboundView01);
        executeBindingsOn(main);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): main
        flag 2 (0x4L): viewModel.isSearchViewVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.isSearchViewVisible.get()
        flag 6 (0x40L): viewModel.isSearchViewVisible.get()
	  flag mapping end*/
}
