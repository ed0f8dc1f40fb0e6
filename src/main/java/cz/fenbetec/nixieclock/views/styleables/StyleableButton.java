/*
 * Button that sets its text size, text color and background tint from a string read from the
 * StyleableProperties attribute in XML. The two-argument constructor reads that string once and
 * passes it to setStyle. "primary" and "secondary" get accent-based tints and the small font, and
 * any other value keeps the normal font size. A later call to setIsDestructive swaps the text
 * colors for an error-colored state list, replacing whatever text color the style set.
 */
package cz.fenbetec.nixieclock.views.styleables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import cz.fenbetec.nixieclock.R;

public class StyleableButton extends AppCompatButton {
	
	private String style;
	private boolean isDestructive;
	
	public StyleableButton(Context context) {
		super(context);
	}
	
	public StyleableButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// No default style attribute or resource is passed, so the value comes only from the
		// element's XML attributes or the theme.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);
		
		try {
			setStyle(a.getString(R.styleable.StyleableProperties_styleableProperties));
		} finally {
			// A TypedArray must be recycled after use, and the finally block does this even if
			// setStyle throws.
			a.recycle();
		}
	}
	
	public StyleableButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	/**
	 * The field is set first because getButtonDestructiveColorStateList reads isDestructive while
	 * building the list.
	 */
	public void setIsDestructive(boolean isDestructive) {
		this.isDestructive = isDestructive;
		setTextColor(getButtonDestructiveColorStateList());
	}
	
	private void setStyle(String style) {
		
		this.style = style;
		// The normal size is applied first so that a style matching neither branch, including
		// null, still ends up at the normal size. Both branches then override it with the small
		// size.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
		
		if ("primary".equals(style)) {
			
			setBackgroundTintList(getButtonColorStateList());
			setTextColor(getContext().getColor(R.color.colorPrimary));
			setTypeface(getTypeface(), Typeface.NORMAL);
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
			
		} else if ("secondary".equals(style)) {
			
			setBackgroundTintList(getButtonColorStateList());
			setTextColor(getButtonColorStateList());
			setTypeface(getTypeface(), Typeface.NORMAL);
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
			
		}
	}
	
	/**
	 * A color state list uses the first row whose states match. An enabled view gets the accent, a
	 * disabled one gets the semitransparent accent, and the empty row matches anything else.
	 */
	private ColorStateList getButtonColorStateList() {
		return new ColorStateList(
				new int[][]{
						// Enabled
						new int[]{android.R.attr.state_enabled},
						// Disabled
						new int[]{-android.R.attr.state_enabled},
						// Default
						new int[]{}
				},
				new int[]{
						ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccent, null),
						ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccentSemitransparent, null),
						ResourcesCompat.getColor(getContext().getResources(),  R.color.colorAccent, null)
				}
		);
	}
	
	/**
	 * Same three rows as getButtonColorStateList, but when isDestructive is true the enabled and
	 * disabled rows use the error colors. The catch-all row stays accent either way, so with
	 * isDestructive false the result equals the plain list.
	 */
	private ColorStateList getButtonDestructiveColorStateList() {
		return new ColorStateList(
				new int[][]{
						// Enabled
						new int[]{android.R.attr.state_enabled},
						// Disabled
						new int[]{-android.R.attr.state_enabled},
						// Default
						new int[]{}
				},
				new int[]{
						ResourcesCompat.getColor(getContext().getResources(), isDestructive ? R.color.errorColor : R.color.colorAccent, null),
						ResourcesCompat.getColor(getContext().getResources(), isDestructive ? R.color.errorColorSemitransparent : R.color.colorAccentSemitransparent, null),
						ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccent, null)
				}
		);
	}
}
