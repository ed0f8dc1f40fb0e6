// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

/** An observable int; it reports a change only when set to another value. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
