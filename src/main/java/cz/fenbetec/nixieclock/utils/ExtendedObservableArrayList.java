package cz.fenbetec.nixieclock.utils;

import androidx.databinding.ObservableArrayList;

import java.util.Collection;

public class ExtendedObservableArrayList<T> extends ObservableArrayList<T> {

    /**
     * Replaces the whole content with the given items.
     */
    public void replaceAll(Collection<? extends T> items) {
        clear();
        addAll(items);
    }
}
