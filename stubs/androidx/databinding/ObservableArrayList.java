// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that reports each insert, removal and change to its list callbacks. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        mListeners.notifyInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        mListeners.notifyInserted(this, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            mListeners.notifyInserted(this, start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        int before = size();
        boolean added = super.addAll(index, collection);
        if (added) {
            mListeners.notifyInserted(this, index, size() - before);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            mListeners.notifyRemoved(this, 0, count);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        mListeners.notifyRemoved(this, index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        mListeners.notifyChanged(this, index, 1);
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // An empty range, where toIndex equals fromIndex, sends no callback in this stub, while
        // the library's ObservableArrayList still reports a removal of zero items from fromIndex.
        if (toIndex > fromIndex) {
            mListeners.notifyRemoved(this, fromIndex, toIndex - fromIndex);
        }
    }
}
