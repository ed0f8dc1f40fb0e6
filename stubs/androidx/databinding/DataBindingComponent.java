// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding;

/** Supplies instance binding adapters to bindings; this app binds only through static ones. */
public interface DataBindingComponent {
}
