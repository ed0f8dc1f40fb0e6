/*
 * Keeps a login page's six views in step with a LoginViewModel in both directions. A new view
 * model, or a change to its observable email, exists, password or passwordConfirm field, sets a
 * bit in mDirtyFlags through setViewModel or onFieldChange and requests a rebind. executeBindings
 * then clears the bits and pushes to the views only the values whose bits were set. Text typed
 * into the three edit fields flows back through the inverse listeners into the matching
 * ObservableField. The tri-state exists value decides which of the password, confirm and button
 * views are shown, and the two buttons call loginAction and registerAction on the view model.
 */
package cz.fenbetec.nixieclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.viewmodels.LoginViewModel;

public class PageLoginBindingImpl extends PageLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views mapped by id
        // alone, so mapBindings fills its array only from the six bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Email input, written from viewModel.email and always left visible by this binding.
     */
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableEditText mboundView1;
    /**
     * Password input, hidden while exists is null and shown once exists holds true or false.
     */
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableEditText mboundView2;
    /**
     * Password confirmation input, shown only when exists is false.
     */
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableEditText mboundView3;
    /**
     * Button that receives the loginAction listener and is hidden only when exists is false.
     */
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView4;
    /**
     * Button that receives the registerAction listener and is shown only when exists is false.
     */
    @NonNull
    private final cz.fenbetec.nixieclock.views.styleables.StyleableButton mboundView5;
    // variables
    private cz.fenbetec.nixieclock.databinding.PageLoginBindingImpl.OnClickListenerImpl mViewModelRegisterActionAndroidViewViewOnClickListener;
    /**
     * This and the register listener above are created on the first pass that has a view model and
     * are then re-pointed at each new view model through setValue, so each button keeps one
     * listener object across rebinds.
     */
    private cz.fenbetec.nixieclock.databinding.PageLoginBindingImpl.OnClickListenerImpl1 mViewModelLoginActionAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the email input's current text into viewModel.email, and drops the edit when
        // there is no view model or its email field is null. Setting the field fires onFieldChange
        // for slot 0, which marks 0x1 and schedules a rebind of the email text.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            cz.fenbetec.nixieclock.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmailJavaLangObjectNull = (viewModel.email) != (null);
                if (viewModelEmailJavaLangObjectNull) {


                    viewModelEmail = viewModel.email;

                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the email listener, writing the password input's text into
        // viewModel.password, which is observed in slot 3 and marks 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            cz.fenbetec.nixieclock.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {



                    viewModelPassword = viewModel.password;

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern again for the confirmation input, writing into viewModel.passwordConfirm,
        // which is observed in slot 4 and marks 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            cz.fenbetec.nixieclock.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirm
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirmJavaLangObjectNull = (viewModel.passwordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {



                    viewModelPasswordConfirm = viewModel.passwordConfirm;

                    viewModelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PageLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for the six bound views, array indices 0 to 5, and hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observable slots, matching local field ids 0 to 4 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.fenbetec.nixieclock.views.styleables.StyleableEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.fenbetec.nixieclock.views.styleables.StyleableEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.fenbetec.nixieclock.views.styleables.StyleableEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.fenbetec.nixieclock.views.styleables.StyleableButton) bindings[5];
        this.mboundView5.setTag(null);
        // Each captured view's tag has just been cleared; setRootTag then attaches this binding to
        // the root view.
        setRootTag(root);
        // Leaves only the full-invalidate flag 0x20, so the first executeBindings pass also
        // installs the text watchers, which run only under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every branch in
                // executeBindings; each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Moves slot 2's observation to the new view model, so a notifyChange on it reaches
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new view model refreshes all
            // fields, visibilities and listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observable slot to the handler that sets its dirty bit. An unknown slot
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExists((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((cz.fenbetec.nixieclock.viewmodels.LoginViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole object changed
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a whole-object change (fieldId 0) counts. A true return makes the base class
        // request a rebind, while false leaves the notification without effect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExists(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.fenbetec.nixieclock.viewmodels.LoginViewModel ViewModel, int fieldId) {
        // A notifyChange on the view model itself sets 0x4, which re-reads every field exactly as
        // setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelExistsGet = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExists = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExistsGet = false;
        cz.fenbetec.nixieclock.viewmodels.LoginViewModel viewModel = mViewModel;
        int viewModelExistsNonNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        int viewModelExistsFalseViewVISIBLEViewGONE = 0;
        int viewModelExistsNullOrTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPasswordConfirmGet = null;
        cz.fenbetec.nixieclock.databinding.PageLoginBindingImpl.OnClickListenerImpl viewModelRegisterActionAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        cz.fenbetec.nixieclock.databinding.PageLoginBindingImpl.OnClickListenerImpl1 viewModelLoginActionAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        // 0x3f covers all six flags, and 0x26 (exists 0x2, viewModel 0x4, all 0x20) limits the
        // exists work to passes where that field or its owner changed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exists
                        viewModelExists = viewModel.exists;
                    }
                    // Re-registers slot 1 on the current exists field so that a replaced field
                    // object is the one observed. Without a view model, the value passed is null.
                    updateRegistration(1, viewModelExists);


                    // exists is tri-state, and safeUnbox turns both null and false into false, so
                    // the null test has to stay separate. With null, only the email input and
                    // login button show. With true, the email, password and login views show. With
                    // false, the email, password, confirm and register views show and the login
                    // button is hidden.
                    if (viewModelExists != null) {
                        // read viewModel.exists.get()
                        viewModelExistsGet = viewModelExists.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.exists.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExistsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistsGet);


                // read viewModel.exists.get() != null ? View.VISIBLE : View.GONE
                viewModelExistsNonNullViewVISIBLEViewGONE = ((viewModelExistsGet != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.exists.get() != null && !viewModel.exists.get() ? View.VISIBLE : View.GONE
                viewModelExistsFalseViewVISIBLEViewGONE = ((viewModelExistsGet != null && !androidxDatabindingViewDataBindingSafeUnboxViewModelExistsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.exists.get() == null || viewModel.exists.get() ? View.VISIBLE : View.GONE
                viewModelExistsNullOrTrueViewVISIBLEViewGONE = ((viewModelExistsGet == null || androidxDatabindingViewDataBindingSafeUnboxViewModelExistsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // Listeners are refreshed only when the view model changes or on a full invalidate.
            // Without a view model both locals stay null, and the buttons get null listeners.
            if ((dirtyFlags & 0x24L) != 0) {

                if (viewModel != null) {
                    // read viewModel::registerAction
                    viewModelRegisterActionAndroidViewViewOnClickListener = (((mViewModelRegisterActionAndroidViewViewOnClickListener == null) ? (mViewModelRegisterActionAndroidViewViewOnClickListener = new cz.fenbetec.nixieclock.databinding.PageLoginBindingImpl.OnClickListenerImpl()) : mViewModelRegisterActionAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::loginAction
                    viewModelLoginActionAndroidViewViewOnClickListener = (((mViewModelLoginActionAndroidViewViewOnClickListener == null) ? (mViewModelLoginActionAndroidViewViewOnClickListener = new cz.fenbetec.nixieclock.databinding.PageLoginBindingImpl.OnClickListenerImpl1()) : mViewModelLoginActionAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Mask 0x25 is email 0x1, viewModel 0x4 or all 0x20. For example, typing in the email
            // input sets only 0x1, so just this read and the email setText below run.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Mask 0x2c is password 0x8 plus viewModel and all.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Mask 0x34 is passwordConfirm 0x10 plus viewModel and all.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.passwordConfirm;
                    }
                    updateRegistration(4, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
        // View writes reuse the masks of the reads above, so a view is touched only when its value
        // was re-read in this pass. The value is null when the view model or field is missing.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers feed edits back through the inverse listeners and are attached only under
            // 0x20, that is, after invalidateAll has run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
        }
        // Applies the three visibility values computed from exists. The password input uses the
        // not-null rule, the confirm input and register button use the false rule, and the login
        // button uses the null-or-true rule.
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView2.setVisibility(viewModelExistsNonNullViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelExistsFalseViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelExistsNullOrTrueViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelExistsFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The login listener goes to mboundView4 and the register listener to mboundView5.
            this.mboundView4.setOnClickListener(viewModelLoginActionAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelRegisterActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose registerAction runs on click. setValue returns this listener,
         * or null when it is given null.
         */
        private cz.fenbetec.nixieclock.viewmodels.LoginViewModel value;
        public OnClickListenerImpl setValue(cz.fenbetec.nixieclock.viewmodels.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.registerAction(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same holder for loginAction, cached separately so each button has its own listener
         * object.
         */
        private cz.fenbetec.nixieclock.viewmodels.LoginViewModel value;
        public OnClickListenerImpl1 setValue(cz.fenbetec.nixieclock.viewmodels.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.loginAction(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.exists
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.passwordConfirm
        flag 5 (0x20L): all (invalidateAll)
    flag mapping end*/
}
