/*
 * Shows a static information screen about digital slip consent that the user closes with one
 * button. onCreate inflates the data binding, hands its root to the base class and sets a stored
 * screenshot as the layout's bitmap. It then joins several string resources into one HTML string
 * through appendParagraph, which grows htmlContent. That string is wrapped in a body, parsed to a
 * Spanned and bound as the text. Fonts and sizes are then set on the message text and the button.
 * Every appendParagraph call has to run before the format call, because the wrapped HTML is built
 * from whatever htmlContent holds at that moment.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;
import o.DigitalConsentSettingsInfoBinding;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.Arrays;

import agent.Callback;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;

public final class DigitalConsentSettingsInfoActivity extends BaseBonusActivity {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG = Reflection.getOrCreateKotlinClass(DigitalConsentSettingsInfoActivity.class).getSimpleName();
    /**
     * Assigned once in onCreate; each later read re-checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    private DigitalConsentSettingsInfoBinding dataBinding;
    /**
     * Starts empty, so the first appendParagraph call leaves only that paragraph and its breaks in
     * the buffer.
     */
    private String htmlContent = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate to run before the activity sets up its
        // views.
        super.onCreate(savedInstanceState);
        DigitalConsentSettingsInfoBinding inflate = DigitalConsentSettingsInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.dataBinding = inflate;
        DigitalConsentSettingsInfoBinding digitalConsentInfoBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        // Binding to this activity's lifecycle lets LiveData expressions in the layout update
        // while the screen is active.
        inflate.setLifecycleOwner((LifecycleOwner) this);
        ViewDataBinding digitalConsentInfoBinding2 = this.dataBinding;
        if (digitalConsentInfoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalConsentInfoBinding2 = null;
        }
        setContentLayout(digitalConsentInfoBinding2.getRoot());
        initHeader();
        DigitalConsentSettingsInfoBinding digitalConsentInfoBinding3 = this.dataBinding;
        if (digitalConsentInfoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalConsentInfoBinding3 = null;
        }
        // Binds a screenshot loaded with the WITHHEADER mode to the layout's bitmap variable.
        digitalConsentInfoBinding3.setBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        String string = getString(R.string.settings_digital_slip_info);
        Intrinsics.checkNotNullExpressionValue(string, "");
        appendParagraph(string);
        // info2 and info3 are joined into one paragraph, so they share one pair of breaks; for "A"
        // and "B" the result is "AB<br/><br/>".
        String string2 = getString(R.string.settings_digital_slip_info2);
        String string3 = getString(R.string.settings_digital_slip_info3);
        appendParagraph(string2 + string3);
        // Same joining for info4 and info4_1; if both are empty the joined string is "" and
        // appendParagraph adds nothing.
        String string4 = getString(R.string.settings_digital_slip_info4);
        String string5 = getString(R.string.settings_digital_slip_info4_1);
        appendParagraph(string4 + string5);
        String string6 = getString(R.string.settings_digital_slip_info5);
        Intrinsics.checkNotNullExpressionValue(string6, "");
        appendParagraph(string6);
        String string7 = getString(R.string.settings_digital_slip_info6);
        Intrinsics.checkNotNullExpressionValue(string7, "");
        appendParagraph(string7);
        String string8 = getString(R.string.settings_digital_slip_info7);
        Intrinsics.checkNotNullExpressionValue(string8, "");
        appendParagraph(string8);
        // For paragraphs "A" and "B", htmlContent is "A<br/><br/>B<br/><br/>" and html becomes
        // "<html><body>A<br/><br/>B<br/><br/></body></html>"; Arrays.copyOf only wraps the content
        // as the single varargs argument.
        String html = String.format("<html><body>%s</body></html>", Arrays.copyOf(new Object[]{this.htmlContent}, 1));
        Spanned fromHtml;
        // Html.fromHtml(String, int) exists only from API 24, where flag 0 is the legacy mode;
        // older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            fromHtml = Html.fromHtml(html, 0);
        } else {
            fromHtml = Html.fromHtml(html);
        }
        DigitalConsentSettingsInfoBinding digitalConsentInfoBinding4 = this.dataBinding;
        if (digitalConsentInfoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalConsentInfoBinding4 = null;
        }
        digitalConsentInfoBinding4.setText(fromHtml);
        DigitalConsentSettingsInfoBinding digitalConsentInfoBinding5 = this.dataBinding;
        if (digitalConsentInfoBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalConsentInfoBinding5 = null;
        }
        Context context = this;
        // Loads the same font file for the message text here and again for the button below.
        digitalConsentInfoBinding5.messageText.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        DigitalConsentSettingsInfoBinding digitalConsentInfoBinding6 = this.dataBinding;
        if (digitalConsentInfoBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalConsentInfoBinding6 = null;
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the message is 14sp and scales with the user's
        // font setting.
        digitalConsentInfoBinding6.messageText.setTextSize(1, 14.0f);
        DigitalConsentSettingsInfoBinding digitalConsentInfoBinding7 = this.dataBinding;
        if (digitalConsentInfoBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalConsentInfoBinding7 = null;
        }
        digitalConsentInfoBinding7.button.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        DigitalConsentSettingsInfoBinding digitalConsentInfoBinding8 = this.dataBinding;
        if (digitalConsentInfoBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalConsentInfoBinding8 = null;
        }
        digitalConsentInfoBinding8.button.setTextSize(1, 14.0f);
        DigitalConsentSettingsInfoBinding digitalConsentInfoBinding9 = this.dataBinding;
        if (digitalConsentInfoBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            digitalConsentInfoBinding = digitalConsentInfoBinding9;
        }
        // The click closes the screen; the second Callback.onClick call sits in finally so it runs
        // even if finish throws.
        digitalConsentInfoBinding.button.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                finish();
            } finally {
                Callback.onClick();
            }
        });
    }

    // Appends the text as an HTML paragraph followed by a blank line
    private final void appendParagraph(String str) {
        // TextUtils.isEmpty is true for both null and "", so an empty resource leaves no stray
        // blank lines.
        if (!TextUtils.isEmpty(str)) {
            String str2 = this.htmlContent;
            // Every paragraph, the last included, ends with two break tags.
            this.htmlContent = str2 + String.format("%s<br/><br/>", Arrays.copyOf(new Object[]{str}, 1));
        }
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        // Returns an empty screen code.
        return "";
    }

    /**
     * Has no members; the byte constructor ignores its argument and calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
