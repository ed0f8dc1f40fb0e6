package mvvm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The Android WebView has no property for the url.
 * This subclass adds a java bean setter for it.
 * <p>
 * Data binding will call the setter for the attribute `app:url` and
 * pass the value to it.
 */
public class BindableWebView extends WebView {
    public BindableWebView(Context context) {
        super(context);
    }

    public BindableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BindableWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Every call starts a new load with no equality or null check, so binding the same url again
     * reloads the page.
     */
    public void setUrl(String url) {
        loadUrl(url);
    }
}
