/*
 * Swipe-to-refresh container whose progress spinner is colored from R.color.black, applied through
 * setup by both constructors so that views created from XML and from code look the same.
 */
package cz.fenbetec.nixieclock.views.styleables;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.fenbetec.nixieclock.R;

public class StyleableSwipeRefreshLayout extends SwipeRefreshLayout {
	public StyleableSwipeRefreshLayout(Context context) {
		super(context);
		setup();
	}
	
	public StyleableSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}
	
	void setup() {
		setColorSchemeResources(R.color.black);
	}
}
