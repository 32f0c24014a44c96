package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CustomEditText extends EditText {
    private ImeBackListener helper;
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Runs before the keyboard handles Back. Only the key up action is handled, so the listener
        // fires once per press. Super's result is returned, so the default handling
        // still proceeds.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && helper != null) {
            clearFocus();
            helper.onBackPressed();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setHelper(ImeBackListener helper) {
        this.helper = helper;
    }


    public interface ImeBackListener {
        void onBackPressed();
    }
}
