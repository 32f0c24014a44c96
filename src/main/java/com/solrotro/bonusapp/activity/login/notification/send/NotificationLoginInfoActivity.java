/*
 * Shows a notification's title and message on top of a stored screenshot, with a close button that
 * ends the screen. onCreate inflates the layout and reads optional title and message strings from
 * the launching intent's extras. It then binds the layout, styles and fills the title text, and
 * loads the message into a web view. The message is wrapped in a left-aligned, white-text HTML
 * body and shown in a transparent web view, so it reads over whatever lies behind it. Every later
 * use of the binding field checks that it was assigned, so the bind step has to come before them.
 */
package com.solrotro.bonusapp.activity.login.notification.send;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import misc.ScreenshotStorage;
import common.NotificationLoginInfoBinding;
import o.ScreenshotHeaderMode;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import o.FontUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationLoginInfoActivity extends BaseBonusActivity {

    /**
     * Shared static instance of the nested Companion, which holds no state.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Assigned once in onCreate from DataBindingUtil.bind; each later read throws if it is still
     * null.
     */
    public NotificationLoginInfoBinding binding;
    /**
     * Both fields stay empty when the matching extra is absent, so an intent with no extras shows
     * an empty title and body.
     */
    private String contentMessage = "";
    private String title = "";

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; this same view goes to setContentLayout and later to
        // DataBindingUtil.bind, so both work on one view tree.
        final View view = LayoutInflater.from((Context) this).inflate(R.layout.activity_notification_login_info, null);
        Intrinsics.checkNotNullExpressionValue(view, "");
        setContentLayout(view);

        // hasExtra is true even when the stored value is null; in that case checkNotNull throws
        // instead of putting null into the field. The title extra below follows the same rule.
        if (getIntent().hasExtra("extra_content_message")) {
            final Bundle extras = getIntent().getExtras();
            final String message = extras != null ? extras.getString("extra_content_message") : null;
            Intrinsics.checkNotNull(message);
            contentMessage = message;
        }

        if (getIntent().hasExtra("extra_title")) {
            final Bundle extras = getIntent().getExtras();
            final String extraTitle = extras != null ? extras.getString("extra_title") : null;
            Intrinsics.checkNotNull(extraTitle);
            title = extraTitle;
        }

        // bind returns null if the view was not inflated from a data-binding layout; checkNotNull
        // then throws before any view is styled.
        final ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(dataBinding);
        NotificationLoginInfoBinding binding = (NotificationLoginInfoBinding) dataBinding;
        Intrinsics.checkNotNullParameter(binding, "");
        this.binding = binding;

        initHeader();
        ((ImageView) findViewById(R.id.image_view_screenshot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

        binding = this.binding;
        NotificationLoginInfoBinding typefaceBinding;
        // Throws when the binding was never assigned, so the null assignment after it is not
        // reached and the binding used below is non-null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            typefaceBinding = null;
        } else {
            typefaceBinding = binding;
        }
        typefaceBinding.titleText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        NotificationLoginInfoBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            settingsBinding = null;
        }
        final WebSettings settings = settingsBinding.contentWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "");
        // Text zoom is a percentage, so 75 renders the web content at three quarters of the
        // default text size.
        settings.setTextZoom(75);


        NotificationLoginInfoBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            titleBinding = null;
        }
        titleBinding.titleText.setText((CharSequence) title);

        final String content = contentMessage;
        // Example: a message Hello becomes <html><body style=...><p>Hello</p></body></html>, with
        // white text matching the transparent background set below.
        final String string = "<html><body style=\"text-align:left; color: #fff;\"><p>" + content + "</p></body></html>";
        NotificationLoginInfoBinding backgroundBinding = this.binding;
        if (backgroundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            backgroundBinding = null;
        }
        // Color 0 is fully transparent ARGB, so the white text shows against the activity
        // background instead of the web view's default white.
        backgroundBinding.contentWebView.setBackgroundColor(0);
        NotificationLoginInfoBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            contentBinding = null;
        }
        // With a null base URL and a null history URL, the string is loaded as UTF-8 HTML.
        contentBinding.contentWebView.loadDataWithBaseURL((String) null, string, "text/html", "utf-8", (String) null);

        NotificationLoginInfoBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            closeBinding = null;
        }

        // Callback.onClick(v) and Callback.onClick() bracket the handler; the finally block makes
        // the closing call run even if finish throws. o is this activity, so a click simply
        // finishes it.
        closeBinding.closeButton.setOnClickListener(v -> {
            final Object o = this;
            Callback.onClick(v);
            try {
                Intrinsics.checkNotNullParameter(o, "");
                ((NotificationLoginInfoActivity) o).finish();
            } finally {
                Callback.onClick();
            }
        });
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Has no members; the byte constructor ignores its argument and only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
