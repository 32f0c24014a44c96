/*
 * Shows a money-send information message to a user at login level 2. The HTML text comes from the
 * "message" intent extra and is rendered with clickable links over a saved header screenshot. The
 * single button just closes the screen, and it is relabelled OK when the extra "fromConfirm" is
 * true. The view binding is inflated once in onCreate and read back from the field for every later
 * step.
 */
package com.solrotro.bonusapp.activity.moneysend;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import common.ActivityMoneysendInfoBinding;
import agent.Callback;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;

public final class MoneysendInfoActivity extends BaseBonusActivity {

    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG = Reflection.getOrCreateKotlinClass(MoneysendInfoActivity.class).getSimpleName();
    private ActivityMoneysendInfoBinding binding;
    private String message = "";

    @Override
    public final void onContentReady() {
        // Clears the inherited loadOnResume flag once content is ready; the result screen leaves
        // it untouched.
        this.loadOnResume = false;
    }

    @Override
    public final String getScreenCode() {
        return "MNYI";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base class already sees this level while it sets
        // up.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        ActivityMoneysendInfoBinding inflatedBinding = ActivityMoneysendInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue((Object) inflatedBinding, "");
        this.binding = inflatedBinding;
        ActivityMoneysendInfoBinding clickBinding = null;
        // The binding was just checked as non-null, so this branch and the similar ones below only
        // throw and never fall through with null.
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflatedBinding = null;
        }
        inflatedBinding.setLifecycleOwner((LifecycleOwner) this);
        ActivityMoneysendInfoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        setContentLayout(binding2.getRoot());
        initHeader();
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            Intrinsics.checkNotNull((Object) extras);
            // A missing key gives an empty string, which renders as an empty message.
            String string = extras.getString("message", "");
            Intrinsics.checkNotNullExpressionValue((Object) string, "");
            this.message = string;
            Bundle extras2 = getIntent().getExtras();
            Intrinsics.checkNotNull((Object) extras2);
            // Only a true flag changes the label; otherwise the layout's own text stays.
            if (extras2.getBoolean("fromConfirm", false)) {
                ActivityMoneysendInfoBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding3 = null;
                }
                binding3.moneysendInfoButtonContinue.setText((CharSequence) getResources().getString(R.string.ok));
            }
        }
        ActivityMoneysendInfoBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        // Takes the stored screenshot in its with-header form as the binding's bitmap.
        binding4.setBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        ActivityMoneysendInfoBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }
        // LinkMovementMethod lets taps on links inside the HTML message open them.
        binding5.moneysendInfoMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // API 24 and newer take a flags argument; 0 is legacy mode, matching the one-argument form
        // used below 24.
        Spanned fromHtml = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(this.message, 0) : Html.fromHtml(this.message);
        Intrinsics.checkNotNullExpressionValue((Object) fromHtml, "");
        ActivityMoneysendInfoBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding6 = null;
        }
        binding6.moneysendInfoMessage.setText((CharSequence) fromHtml);
        ActivityMoneysendInfoBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            clickBinding = binding7;
        }
        MoneysendInfoActivity moneysendInfoActivity2 = this;
        // The listener passes this activity to the static handler so that the handler can finish
        // it.
        clickBinding.moneysendInfoButtonContinue.setOnClickListener(view -> onActionButtonClick(moneysendInfoActivity2, view));
    }

    private static void onActionButtonClick(MoneysendInfoActivity moneysendInfoActivity, View view) {
        // Callback.onClick(view) and the no-argument Callback.onClick() wrap the finish call; the
        // finally block makes the closing call run even if finish throws.
        Callback.onClick(view);
        try {
            Intrinsics.checkNotNullParameter(moneysendInfoActivity, "");
            moneysendInfoActivity.finish();
        } finally {
            Callback.onClick();
        }
    }
}
