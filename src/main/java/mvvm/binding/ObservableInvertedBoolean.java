/*
 * Holds the negation of another boolean, set on construction and again on every change of the
 * source.
 */
package mvvm.binding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public class ObservableInvertedBoolean extends ObservableBoolean {
    public ObservableInvertedBoolean(final ObservableBoolean bool) {
        // Passing bool as a dependency also makes this object notify whenever bool changes.
        super(bool);

        set(!bool.get());
        bool.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                set(!bool.get());
            }
        });
    }
}
