/*
 * A WebView that asks the soft keyboard for numeric input with a Done action and reports each
 * released Enter key to an optional callback set through setKeyboardCallback. Each constructor
 * also inflates a layout into a new LinearLayout wrapper.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.ui.R;

import common.OnEnterListener;

public class GeneralWebView extends WebView {
	private OnEnterListener enterListener;

	public GeneralWebView(Context context) {
		super(context);
		LinearLayout wrapper = new LinearLayout(context);
		inflate(context, R.layout.general_web_view, wrapper);
	}

	public GeneralWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout wrapper = new LinearLayout(context);
		inflate(context, R.layout.general_web_view, wrapper);
		
	}
	
	public GeneralWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LinearLayout wrapper = new LinearLayout(context);
		inflate(context, R.layout.general_web_view, wrapper);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// A plain BaseInputConnection stands in for the WebView's own one; imeOptions and
		// inputType are overwritten rather than combined, so the keyboard is asked for digits with
		// a Done key.
		BaseInputConnection ic = new BaseInputConnection(this, false);
		outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
		outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;

		return ic;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Super runs first, and its result is returned unchanged. The listener fires only on
		// key-up, so once per press, and is skipped while no listener is set.
		boolean dispatch = super.dispatchKeyEvent(event);
		if(enterListener != null && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			enterListener.onEnter();
		}
		return dispatch;
	}
	
	@Override
	public void dispatchSetSelected(boolean selected) {
		super.dispatchSetSelected(selected);
	}
	
	public void setKeyboardCallback(OnEnterListener enterListener) {
		// Passing null switches the Enter callback off, since dispatchKeyEvent checks for it
		// before calling.
		this.enterListener = enterListener;
	}
}
