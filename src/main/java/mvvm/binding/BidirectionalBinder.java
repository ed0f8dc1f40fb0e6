/*
 * Keeps two observables equal by copying each change of either into the other, in one generic
 * version for ObservableField and one for ObservableBoolean. Each call registers two callbacks
 * that are never removed. No value is copied at bind time, so the pair may differ until one of
 * them changes.
 */
package mvvm.binding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class BidirectionalBinder {
    public static <T> void bind(ObservableField<T> a, ObservableField<T> b) {
        a.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Echoing stops after one round, because set on these androidx observables
                // notifies only when the new value differs from the stored one.
                b.set(a.get());
            }
        });

        b.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                a.set(b.get());
            }
        });
    }

    public static void bind(ObservableBoolean a, ObservableBoolean b) {
        a.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                b.set(a.get());
            }
        });

        b.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                a.set(b.get());
            }
        });
    }
}
