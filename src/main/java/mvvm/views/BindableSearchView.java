package mvvm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Allows data-binding to the current query.
 */
public class BindableSearchView extends SearchView {
    public BindableSearchView(Context context) {
        super(context);
    }

    public BindableSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on every attach, replacing any layout params from XML with Toolbar params.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Align the view to the right side of the toolbar.
        setLayoutParams(new Toolbar.LayoutParams(Gravity.RIGHT));
    }

    /**
     * SearchView holds one OnQueryTextListener, so this replaces any other; a null listener leaves
     * the current one in place.
     */
    @BindingAdapter("queryAttrChanged")
    public static void setListener(SearchView view, final InverseBindingListener newTextListener) {
        if (newTextListener != null) {
            view.setOnQueryTextListener(new OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    newTextListener.onChange();
                    // False lets SearchView still run its default submit handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    newTextListener.onChange();
                    return false;
                }
            });
        }
    }

    /**
     * A null newText never equals the query, so it always reaches setQuery.
     */
    @BindingAdapter("query")
    public static void setRealValue(SearchView view, String newText) {
        // Set the value, which points to the view data,
        // if differs from what the user sees.
        if (!view.getQuery().toString().equals(newText)) {
            // Updating the view will send an event to the
            // OnQueryTextListener; the check above stops the
            // update from bouncing back and forth.
            view.setQuery(newText, false);
        }
    }

    /**
     * Called after onChange; converts the CharSequence query to the bound String.
     */
    @InverseBindingAdapter(attribute = "query")
    public static String getRealValue(SearchView view) {
        return view.getQuery().toString();
    }
}
