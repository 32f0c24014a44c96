/*
 * Shows the About Us screen. Five string resources are joined into one body, a placeholder in it
 * is replaced by another resource string, and that inserted text becomes a link without underline
 * that opens AboutUsLibraryListActivity. The header action navigates back.
 */
package com.solrotro.bonusapp.activity.aboutus;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;


public class AboutUsActivity extends BaseBonusActivity {
    private ViewHolder viewHolder;

    /**
     * Holds the text view found in onCreate; the byte constructor only delegates to the private
     * one.
     */
    static final class ViewHolder {
        GBTextView textView;

        private ViewHolder() {
        }

        ViewHolder(byte b) {
            this();
        }
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_about_us, null);
        setContentLayout(view);
        setHeaderTitle(getString(R.string.aboutus_title));
        setHeaderActionListener(action -> navigateBack());
        this.viewHolder = new ViewHolder();
        this.viewHolder.textView = (GBTextView) findViewById(R.id.about_us_text_view);
        String string = getResources().getString(R.string.aboutus_replacedtext);
        String string2 = getResources().getString(R.string.aboutus_body1);
        String string3 = getResources().getString(R.string.aboutus_body2);
        String string4 = getResources().getString(R.string.aboutus_body3);
        String string5 = getResources().getString(R.string.aboutus_body4);
        String string6 = getResources().getString(R.string.aboutus_body5);
        String body = new StringBuilder().append(string2).append(string3).append(string4).append(string5).append(string6).toString();
        // The link span starts one character before the placeholder and covers the inserted text
        int indexOf = body.indexOf("#PARAM1") - 1;
        int length = indexOf + string.length() + 1;
        SpannableString spannableString = new SpannableString(body.replace("#PARAM1", string));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(View view) {
                AboutUsActivity.this.startActivity(new Intent(AboutUsActivity.this, AboutUsLibraryListActivity.class));
            }

            @Override
            public final void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Keeps the link colour set by the default styling but drops the underline that
                // styling would add.
                textPaint.setUnderlineText(false);
            }
        }, indexOf, length, 33);
        this.viewHolder.textView.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpan, and the zero highlight colour stops
        // the tapped span from being tinted.
        this.viewHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.viewHolder.textView.setHighlightColor(0);
    }
}
