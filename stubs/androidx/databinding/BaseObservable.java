// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

/** An Observable that keeps its callbacks and tells them of changes. */
public class BaseObservable implements Observable {
    private final transient PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    public BaseObservable() {
    }

    /** Reports a whole change whenever one of the dependencies changes. */
    BaseObservable(Observable... dependencies) {
        OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(callback);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Tells the callbacks that every property changed (BR._all, 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyChange(this, fieldId);
    }
}
