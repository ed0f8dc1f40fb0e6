// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

/** An observable boolean; it reports a change only when set to the other value. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    /** A boolean that reports a change whenever one of the dependencies changes. */
    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
