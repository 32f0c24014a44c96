/*
 * Records in shared preferences that the onboarding has been shown, then builds a two-page
 * swipeable pager in which each page has a title, bulleted text and an image. Each page's text is
 * assembled from string resources into an HTML bullet list and wrapped in a VMIgaOnboarding model
 * that IgaOnboardingAdapter renders in the ViewPager2. A TabLayout is linked to the pager as a
 * page indicator and the action bar is hidden. Back presses are ignored, so the menu button, which
 * finishes the activity, is the way out.
 */
package com.solrotro.bonusapp.activity.iga;
import o.ActivityIgaOnboardingBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import agent.Callback;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import androidx.core.text.HtmlCompat;
import o.IgaOnboardingAdapter;
import com.google.android.material.tabs.TabLayoutMediator;
import o.PreferenceConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;

public final class IgaOnboardingActivity extends BaseBonusActivity {

    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG = Reflection.getOrCreateKotlinClass(IgaOnboardingActivity.class).getSimpleName();
    private IgaOnboardingAdapter onboardingPagerAdapter;
    private ActivityIgaOnboardingBinding igaOnboardingBinding;

    @Override
    public final String getScreenCode() {
        return "IGOB";
    }

    public final void onRefresh() {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SharedPreferences localSharedPreferences;
        SharedPreferences.Editor editor;
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        // The preferences file name falls back to a fixed default when PreferenceConfig has none
        // set; mode 0 is MODE_PRIVATE.
        if (PreferenceConfig.preferencesName != null) {
            localSharedPreferences = context.getSharedPreferences(PreferenceConfig.preferencesName, 0);
        } else {
            localSharedPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        }
        // The flag is written before any view is built, so it is recorded even if the user leaves
        // without swiping through the pages.
        editor = localSharedPreferences.edit().putBoolean("IgaOnboardingShowed", true);

        // apply() writes to disk asynchronously without blocking the UI thread, while commit()
        // writes synchronously and serves older platform versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
        igaOnboardingBinding = ActivityIgaOnboardingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(igaOnboardingBinding, "");
        if (this.igaOnboardingBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        igaOnboardingBinding.setLifecycleOwner((LifecycleOwner) this);
        if (this.igaOnboardingBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        setContentLayout(igaOnboardingBinding.getRoot());
        hideActionBar();

        if (this.igaOnboardingBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // A stored screenshot, loaded in its with-header mode, is bound into the layout as a
        // bitmap.
        igaOnboardingBinding.setBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

        String string3 = getResources().getString(R.string.iga_onboarding_txt1);
        String string4 = getResources().getString(R.string.iga_onboarding_txt2);
        String string5 = getResources().getString(R.string.iga_onboarding_txt3);
        // Each text becomes one bullet, since fromHtml decodes the bullet entity, and items are
        // separated by two line breaks; with texts A, B and C this yields "• A", a blank line, "•
        // B", a blank line, "• C". Flag 0 is the legacy parsing mode.
        Spanned desc_1 = HtmlCompat.fromHtml("&#x2022; " + string3 + "<br/><br/>&#x2022; " + string4 + "<br/><br/>&#x2022; " + string5, 0);
        Intrinsics.checkNotNullExpressionValue(desc_1, "");

        String string6 = getResources().getString(R.string.iga_onboarding_txt4);
        String string7 = getResources().getString(R.string.iga_onboarding_txt5);
        String string8 = getResources().getString(R.string.iga_onboarding_txt6);
        String string9 = getResources().getString(R.string.iga_onboarding_txt7);
        // The second page follows the same pattern with four bullets instead of three.
        Spanned desc_2 = HtmlCompat.fromHtml("&#x2022; " + string6 + "<br/><br/>&#x2022; " + string7 + "<br/><br/>&#x2022; " + string8 + "<br/><br/>&#x2022; " + string9, 0);
        Intrinsics.checkNotNullExpressionValue(desc_2, "");
        List<VMIgaOnboarding> pagerItems = new ArrayList<>();
        String title1 = getResources().getString(R.string.iga_onboarding_title1);
        Spanned title2 = HtmlCompat.fromHtml(title1, 0);
        Intrinsics.checkNotNullExpressionValue(title2, "");
        // Both pages take their title from the same resource and show the same drawable; only the
        // bullet text differs between them.
        VMIgaOnboarding vmIgaOnboarding = new VMIgaOnboarding(title2,desc_1, R.drawable.vale_hizmetleri);

        String title_2 = getResources().getString(R.string.iga_onboarding_title1);
        Spanned title2_1 = HtmlCompat.fromHtml(title_2, 0);
        Intrinsics.checkNotNullExpressionValue(title2_1, "");
        VMIgaOnboarding vmIgaOnboarding1 = new VMIgaOnboarding(title2_1,desc_2, R.drawable.vale_hizmetleri);

        pagerItems.add(vmIgaOnboarding);
        pagerItems.add(vmIgaOnboarding1);

        // List order sets page order: the three-bullet page is position 0 and the four-bullet page
        // is position 1.
        onboardingPagerAdapter = new IgaOnboardingAdapter(pagerItems,(LifecycleOwner) this);

        if (this.igaOnboardingBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ViewPager2 viewPager2 = igaOnboardingBinding.viewPager;
        if (this.onboardingPagerAdapter == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        viewPager2.setAdapter((RecyclerView.Adapter) onboardingPagerAdapter);

        if (this.igaOnboardingBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        TabLayout tabLayout = igaOnboardingBinding.tabLayout;
        if (this.igaOnboardingBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The tab callback only checks the tab for null and sets no text or icon, so the tabs are
        // bare markers, one per page, acting as a position indicator.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, igaOnboardingBinding.viewPager, (tab, position) -> Intrinsics.checkNotNullParameter(tab, ""));
        // Attaches the tabs to the pager (body of TabLayoutMediator.attach())
        mediator.attach();

        if (this.igaOnboardingBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // Callback.onClick(view) and the no-argument Callback.onClick() bracket finish(); the
        // catch makes the closing call run even when finish() throws, then rethrows the error.
        igaOnboardingBinding.menuButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                finish();
                Callback.onClick();
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        });
    }

    public static final class Companion{

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
