/*
 * Makes a target field follow a source field one way, either directly or through a conversion
 * function. The target takes the source's current value at once and again after every source
 * change. The callback is never unregistered, so the source keeps the target reachable.
 */
package mvvm.binding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.function.Function;

public class BindingUtils {
    public static <T> void setAndBind(final ObservableField<T> source, final ObservableField<T> target) {
        target.set(source.get());
        source.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                target.set(source.get());
            }
        });
    }

    public static <T, U> void setAndBind(final ObservableField<T> source, final ObservableField<U> target, final Function<T, U> convertor) {
        // The convertor also runs on the initial value, so it must accept whatever the source
        // holds now, including null.
        target.set(convertor.apply(source.get()));
        source.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                target.set(convertor.apply(source.get()));
            }
        });
    }
}
