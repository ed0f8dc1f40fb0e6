/*
 * Text view that reads a style string of the form "typeface;size" from the StyleableProperties
 * attribute and maps the size word to one of six font-size dimensions. Only the two-argument
 * constructor reads the attribute. setStyle is public, so code can also apply a string later.
 */
package cz.fenbetec.nixieclock.views.styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import cz.fenbetec.nixieclock.R;

public class StyleableTextView extends TextView {
	
	public StyleableTextView(Context context) {
		super(context);
	}
	
	public StyleableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);
		
		try {
			setStyle(a.getString(R.styleable.StyleableProperties_styleableProperties));
		} finally {
			a.recycle();
		}
	}
	
	public StyleableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public void setStyle(String style) {
		
		// Null or empty strings are ignored, which covers elements without the attribute.
		if (TextUtils.isEmpty(style)) {
			return;
		}
		
		// For example, "bold;large" splits into ["bold", "large"], while "large" alone or "a;b;c"
		// gives a length other than two and nothing is applied. split drops trailing empty parts,
		// so "bold;" also has length one.
		String attributes[] = style.split(";");
		
		if (attributes.length == 2) {
			setTypefaceFromDesc(attributes[0]);
			setTextSizeFromDesc(attributes[1]);
		}
	}
	
	// ===== Private UI methods =====
	
	private void setTextSizeFromDesc(String sizeDesc) {
		
		// Sizes are set in pixels from dimension resources that getDimension has already scaled.
		// An unrecognized word keeps the current size.
		if ("extrasmall".equals(sizeDesc)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
		} else if ("small".equals(sizeDesc)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
		} else if ("normal".equals(sizeDesc)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
		} else if ("large".equals(sizeDesc)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.largeFontSize));
		} else if ("extralarge".equals(sizeDesc)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraLargeFontSize));
		} else if ("huge".equals(sizeDesc)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.hugeFontSize));
		}
	}
	
	private void setTypefaceFromDesc(String typefaceDesc) {
		
		if ("regular".equals(typefaceDesc)) {
			
		} else if ("bold".equals(typefaceDesc)) {
			
		}
	}
}
