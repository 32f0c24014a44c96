/*
 * Shows the success message of a check-up action on a screen of its own, and reports back to the
 * caller when the screen closes. onCreate inflates and binds the layout, sets up the header, then
 * reads the message extra under EXTRA_MESSAGE and puts it into the bound message text. Both the
 * back press and the finishWithResult path end the screen with RESULT_OK.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import kotlin.jvm.internal.Intrinsics;
import o.ActivityCheckupSuccessBinding;
import androidx.databinding.DataBindingUtil;

/**
 * CheckupSuccessActivity — Bonus kart başvurusu kontrol ekranı başarılı sonuç ekranı
 */
public final class CheckupSuccessActivity extends BaseBonusActivity {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Callers should read this key through getExtraKey so that the extra they put matches what
     * onCreate reads.
     */
    private static final String EXTRA_MESSAGE = "message.extra";
    private String message;
    public ActivityCheckupSuccessBinding binding;

    public static final String getExtraKey() {
        return EXTRA_MESSAGE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and then bound. The same root is handed to
        // setContentLayout, so the binding and the shown view are one tree.
        View contentView = LayoutInflater.from((Context) this).inflate(R.layout.activity_checkup_success, null);
        ViewDataBinding binding = DataBindingUtil.bind(contentView);
        Intrinsics.checkNotNull(binding);
        ActivityCheckupSuccessBinding activityCheckupSuccessBinding = (ActivityCheckupSuccessBinding) binding;
        Intrinsics.checkNotNullParameter(activityCheckupSuccessBinding, "");
        // This must be assigned before the null check below reads this.binding.
        this.binding = activityCheckupSuccessBinding;
        activityCheckupSuccessBinding.setHandler(this);
        setContentLayout(contentView);
        setHeaderTitle(getString(R.string.checkup_title));
        configureHeader(writer -> writer.setMode(4));
        Bundle intent = getIntent().getExtras();
        String messageStr = null;
        // A missing key falls back to "". An intent with no extras at all gives null, and
        // checkNotNull then throws.
        String extraMessage = intent != null ? intent.getString(EXTRA_MESSAGE, "") : null;
        Intrinsics.checkNotNull(extraMessage);
        this.message = extraMessage;
        ActivityCheckupSuccessBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        TextView messageText = binding2.messageText;
        String message = this.message;
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            messageStr = message;
        }
        messageText.setText(messageStr);
    }

    @Override
    public final void onBackPressed() {
        // Back goes through finishWithResult, so the caller gets RESULT_OK instead of the
        // RESULT_CANCELED that a plain back press would leave.
        finishWithResult();
    }

    /**
     * Closes the screen with RESULT_OK, which the check-up list takes as a call to refresh.
     */
    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
