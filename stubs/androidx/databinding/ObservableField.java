// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

/** An observable holder of one value; it reports a change only when set to another value. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    /** A field that reports a change whenever one of the dependencies changes. */
    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
