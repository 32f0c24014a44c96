/*
 * Shows a menu screen, open only at login level 2, with a single tappable row, styled in code,
 * that opens IgaQrActivity. onCreate inflates the binding and hands its root to the base activity
 * as content. It then sets the header mode and title, sizes and styles the row, and finally wires
 * the row's click.
 */
package com.solrotro.bonusapp.activity.iga;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import o.IgaMenuBinding;
import o.VMMoreMenu;

public final class IgaMenuActivity extends BaseBonusActivity {

    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG = Reflection.getOrCreateKotlinClass(IgaMenuActivity.class).getSimpleName();
    private IgaMenuBinding binding;

    @Override
    public final String getScreenCode() {
        return "IGAM";
    }

    public final void onRefresh() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int height;
        RelativeLayout.LayoutParams localLayoutParams;
        Context context;
        // Set before super.onCreate so the login level is already in place while the base class's
        // own creation runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        IgaMenuBinding igaMenuBinding = IgaMenuBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(igaMenuBinding, "");
        this.binding = igaMenuBinding;
        if (this.binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        binding.setLifecycleOwner((LifecycleOwner) this);
        if (this.binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        setContentLayout(binding.getRoot());
        configureHeader(options -> options.setMode(4));
        setHeaderTitle(getResources().getString(R.string.iga_main_menu_title));
        context = getApplicationContext();
        // 60 is given in dp and converted to pixels for this display, so the row keeps the same
        // physical height across screen densities.
        height = VMMoreMenu.dpToPx(context, 60);

        // -1 is MATCH_PARENT, so the row spans the full width at the fixed pixel height computed
        // above.
        localLayoutParams = new RelativeLayout.LayoutParams(-1, height);
        if (this.binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }

        Context context1 = this;
        binding.menuItem.setBackground(ContextCompat.getDrawable(context1, R.drawable.selector_settings_button_with_right_arrow));
        // Padding is cleared so the text sits flush at the row's edge, leaving the vertical
        // centring below as its only placement.
        binding.menuItem.btnText.setPadding(0,0,0,0);
        binding.menuItem.setLayoutParams(localLayoutParams);
        binding.menuItem.btnText.setGravity(Gravity.CENTER_VERTICAL);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 15 dp and not scaled by the user's
        // font size setting as sp would be.
        binding.menuItem.btnText.setTextSize(1, 15);
        binding.menuItem.btnText.setTextColor(ContextCompat.getColor(context1, R.color.text_title));
        binding.menuItem.btnText.setText(getString(R.string.iga_main_menu_vale_discount));
        // The activity itself, not the application context, starts the next screen, so the launch
        // joins the current task and needs no new-task flag.
        binding.menuItem.setmOnClickListener(view -> startActivity(new Intent(context1, IgaQrActivity.class)));
    }

    public static final class Companion{

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
