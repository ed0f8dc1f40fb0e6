// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

/** Told before a binding runs its pending bindings; returning false from onPreBind cancels them. */
public abstract class OnRebindCallback {
    public boolean onPreBind(ViewDataBinding binding) {
        return true;
    }

    public void onCanceled(ViewDataBinding binding) {
    }
}
