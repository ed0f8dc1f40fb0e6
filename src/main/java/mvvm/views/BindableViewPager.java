/*
 * Turning swipe off makes both touch hooks return false, so the pager neither takes a drag away
 * from its children nor scrolls on one.
 */
package mvvm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be turned off.
 */
public class BindableViewPager extends ViewPager {

    private boolean isSwipeEnabled = true;

    public BindableViewPager(Context context) {
        super(context);
    }

    public BindableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsSwipeEnabled(boolean isSwipeEnabled) {
        this.isSwipeEnabled = isSwipeEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSwipeEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The check comes first, so when swiping is off ViewPager never sees the event and keeps
        // no drag state from it.
        return isSwipeEnabled && super.onInterceptTouchEvent(ev);
    }
}
