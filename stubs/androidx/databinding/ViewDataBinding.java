// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated bindings. It maps an inflated layout's views into slots, listens to the
 * observables that the generated code registers, and runs the generated executeBindings on the
 * main thread after each change that onFieldChange accepts.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the root view's tag that holds its binding. The stand-in has no resources, so it
     * uses an id of resource type 0, which aapt never gives out.
     */
    private static final int BINDING_TAG = 0x7f000000;

    private final View mRoot;
    private final Object[] mTargets;
    private final Object[] mListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library waits until the root is attached to a window before binding; this stub
            // binds even while the root is detached.
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private List<OnRebindCallback> mRebindCallbacks;

    /**
     * The component argument is dropped here, while the library keeps it for the generated code;
     * the library also throws when a binding is built on a thread with no Looper, a check this
     * stub lacks.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mTargets = new Object[localFieldCount];
        mListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * The owner is only stored here; the library also watches its lifecycle, holding back rebinds
     * in requestRebind until the owner is started and running them when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new ArrayList<>();
        }
        mRebindCallbacks.add(listener);
    }

    /** Schedules executePendingBindings on the main thread; an included binding asks its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts a Choreographer frame callback on API 16 and up; this stub always
        // posts to a Handler on the main looper.
        mHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings now, those of included layouts too. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        if (mRebindCallbacks != null) {
            boolean proceed = true;
            for (OnRebindCallback callback : new ArrayList<>(mRebindCallbacks)) {
                proceed &= callback.onPreBind(this);
            }
            if (!proceed) {
                for (OnRebindCallback callback : new ArrayList<>(mRebindCallbacks)) {
                    callback.onCanceled(this);
                }
                return;
            }
        }
        mIsExecutingPendingBindings = true;
        try {
            // The library tells the rebind callbacks onBound after the bindings run; this stub
            // does not.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included layout; called from the parent's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    // Observed slots

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, true);
    }

    /** Listens to target in the slot instead of the slot's old object; true if that changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private boolean updateRegistration(int localFieldId, Object target, boolean isList) {
        Object old = mTargets[localFieldId];
        if (old == target) {
            return false;
        }
        Object listener = mListeners[localFieldId];
        if (listener instanceof ListListener) {
            ((ObservableList) old).removeOnListChangedCallback((ListListener) listener);
        } else if (listener != null) {
            ((Observable) old).removeOnPropertyChangedCallback((PropertyListener) listener);
        }
        mTargets[localFieldId] = target;
        mListeners[localFieldId] = null;
        if (target != null) {
            if (isList) {
                ListListener added = new ListListener(this, localFieldId);
                ((ObservableList) target).addOnListChangedCallback(added);
                mListeners[localFieldId] = added;
            } else {
                PropertyListener added = new PropertyListener(this, localFieldId);
                ((Observable) target).addOnPropertyChangedCallback(added);
                mListeners[localFieldId] = added;
            }
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (mTargets[localFieldId] == sender && onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /** Holds its binding weakly, so an observable that outlives the views does not keep them. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }

    /** Any change of an observed list reaches onFieldChange as a whole change (field id 0). */
    @SuppressWarnings("rawtypes")
    private static final class ListListener extends ObservableList.OnListChangedCallback<ObservableList> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        ListListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onChanged(ObservableList sender) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnListChangedCallback(this);
            } else {
                binding.handleFieldChange(mLocalFieldId, sender, 0);
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }
    }

    // Helpers for the generated code

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23; the library falls back to Resources.getColor
        // below that, but this stub does not.
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    // Mapping an inflated layout

    /**
     * Fills the slots from the views under root: the root (tagged layout/NAME_0) into slot 0,
     * views tagged binding_N into slot N, views whose ids sViewsWithIds lists into their slots,
     * and each included layout, found among the children of its parent slot by its root's tag,
     * bound into the slot that includes names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && text.startsWith("layout/")) {
            index = 0;
        } else if (text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0) {
            // A later view overwrites the slot here; the library keeps the first view it finds for
            // a slot.
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        children:
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (included != null) {
                for (int k = 0; k < included.length; k++) {
                    // Only one child tagged NAME_0 is bound here, as a single-root layout; for an
                    // included merge layout, the library binds the whole run of sibling roots
                    // together.
                    if (("layout/" + included[k] + "_0").equals(child.getTag())) {
                        bindings[includes.indexes[index][k]] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
                        continue children;
                    }
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** For each slot, the layouts included directly under its view and the slots they bind into. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
