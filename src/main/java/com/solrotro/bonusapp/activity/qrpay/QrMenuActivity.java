/*
 * Builds the QR payments menu, which has two identically styled rows. The first row opens
 * QRScannerActivity and the second opens QrTxnListActivity. onCreate inflates the view binding,
 * stores it in the field and sets its root as content. It then applies the same background,
 * padding, layout params, gravity, text size and colour to each row before setting the row text
 * and click listeners. Every step re-reads the binding field and throws through Intrinsics if it
 * is null.
 */
package com.solrotro.bonusapp.activity.qrpay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import common.ActivityQrMenuBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import o.VMMoreMenu;
import androidx.core.content.ContextCompat;

/**
 * QR Pay ana menu.
 */
public final class QrMenuActivity extends BaseBonusActivity {
    /**
     * The only Companion instance; the class has a private constructor and no members.
     */
    public static final Companion companion = new Companion();
    /**
     * Computed once per class load through Kotlin reflection, giving the fully qualified class
     * name. The first row sends it to the scanner as the "activity" extra.
     */
    private static final String QUALIFIED_NAME = Reflection.getOrCreateKotlinClass(QrMenuActivity.class).getQualifiedName();

    /**
     * Assigned once at the start of onCreate. Every later use reloads it and raises
     * UninitializedPropertyAccessException through Intrinsics when it is null.
     */
    private ActivityQrMenuBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQrMenuBinding inflated = ActivityQrMenuBinding.inflate(getLayoutInflater());
        // Throws a NullPointerException through Intrinsics if inflate returned null, so binding
        // never receives a null value.
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        setContentLayout(inflated.getRoot());
        setHeaderTitle(getString(R.string.qr_paymentsmenu_header));
        // Both rows share this one height, taken from VMMoreMenu.dpToPx for 60.
        final int rowHeight = VMMoreMenu.dpToPx(getApplicationContext(), 60);
        // A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each row spans the full width.
        // The same params object is given to both wrappers.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, rowHeight);
        ActivityQrMenuBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        // Background selector for the first row. The second row uses the same drawable, so a
        // change here should be mirrored below to keep the rows alike.
        currentBinding.firstButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        // Zero padding on all sides lets the row's wrapper layout alone position the label.
        currentBinding.firstButton.btnText.setPadding(0, 0, 0, 0);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.firstButton.wrapper.setLayoutParams(layoutParams);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        // Gravity 16 is Gravity.CENTER_VERTICAL, which centres the label vertically within the
        // 60-unit row.
        currentBinding.firstButton.btnText.setGravity(16);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the label is 15 density-independent pixels and
        // is not scaled by the user's font-size setting.
        currentBinding.firstButton.btnText.setTextSize(1, 15.0f);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        // A packed ARGB colour int, repeated unchanged for the second row.
        currentBinding.firstButton.btnText.setTextColor(-11117988);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.firstButton.btnText.setText((CharSequence) getString(R.string.qr_paymentsmenu_camera));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        // The second row repeats the first row's styling step by step. Only its text and its
        // target activity differ.
        currentBinding.secondButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.secondButton.btnText.setPadding(0, 0, 0, 0);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.secondButton.wrapper.setLayoutParams(layoutParams);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.secondButton.btnText.setGravity(16);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.secondButton.btnText.setTextSize(1, 15.0f);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.secondButton.btnText.setTextColor(-11117988);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.secondButton.btnText.setText((CharSequence) getString(R.string.qr_paymentsmenu_transactions));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        // The scanner receives this class's qualified name, which tells it which screen opened it.
        currentBinding.firstButton.setmOnClickListener(() -> {
            Intent intent = new Intent(QrMenuActivity.this, QRScannerActivity.class);
            intent.putExtra("activity", QUALIFIED_NAME);
            startActivity(intent);
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        // The transaction list is started with no extras.
        currentBinding.secondButton.setmOnClickListener(() -> {
            startActivity(new Intent(QrMenuActivity.this, QrTxnListActivity.class));
        });
    }

	@Override
	public final String getScreenCode() {
		return "FQMN";
	}

    @Override
    public final void onContentReady() {
    }

    /**
     * Has a private constructor and no members, so the static companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

    }
}
