/*
 * Single-line text field that, when built from XML, styles itself from the StyleableProperties
 * string and wires up keyboard handling. Gaining focus shows the soft keyboard, and every focus
 * change is reported to an optional callback. The IME Done action clears focus, hides the keyboard
 * and runs an optional done action. The two static helpers return input-type bit sets that differ
 * only in their text variation, and setIsPassword switches to the masked one.
 */
package cz.fenbetec.nixieclock.views.styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import cz.fenbetec.nixieclock.R;

import java.util.function.Consumer;

public class StyleableEditText extends AppCompatEditText {
	
	/**
	 * Both callbacks may stay null because the listeners check before calling them, so they can be
	 * assigned at any time after construction.
	 */
	private Runnable doneAction;
	private Consumer<Boolean> focusChangedAction;
	private boolean isPassword;
	
	public void setDoneAction(Runnable doneAction) {
		this.doneAction = doneAction;
	}
	
	public void setFocusChangedAction(Consumer<Boolean> focusChangedAction) {
		this.focusChangedAction = focusChangedAction;
	}
	
	public void setIsPassword(boolean isPassword) {
		this.isPassword = isPassword;
		// Only true changes anything; passing false leaves the current input type and
		// transformation as they are.
		if (isPassword) {
			setInputType(getPasswordInputType());
			// The transformation masks the shown characters separately from the input-type bits
			// set above.
			setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}
	
	public StyleableEditText(Context context) {
		super(context);
	}
	
	public StyleableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);
		
		try {
			setStyle(a.getString(R.styleable.StyleableProperties_styleableProperties));
		} finally {
			a.recycle();
		}
		
		// The focus and editor listeners are attached only by this constructor, so views made with
		// the other two constructors get neither.
		setOnFocusChangeListener((View v, boolean hasFocus) -> {
			if (hasFocus) {
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
			}
			if (focusChangedAction != null) {
				focusChangedAction.accept(hasFocus);
			}
		});
		
		setOnEditorActionListener((view, actionId, event) -> {
			// Only Done is consumed by returning true. Any other action returns false and is left
			// to the default handling.
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				// Clear focus here from edittext
				view.clearFocus();
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				if (doneAction != null) {
					doneAction.run();
				}
				return true;
			}
			return false;
		});
	}
	
	public StyleableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	private void setStyle(String style) {
		
		// Any other style, or none, leaves the view's default look.
		if ("settingsCell".equals(style)) {
			setBackgroundResource(android.R.color.transparent);
			setTextColor(ResourcesCompat.getColor(getContext().getResources(),  R.color.colorAccent, null));
			setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
			setSingleLine(true);
			setInputType(getDefaultInputType());
		}
	}
	
	/**
	 * Both helpers combine the text class with the no-suggestions flag. This one adds the
	 * visible-password variation, and getPasswordInputType adds the masked password variation.
	 */
	public static int getDefaultInputType() {
		return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
	}
	
	public static int getPasswordInputType() {
		return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD;
	}
}
