package com.solrotro.bonusapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.ActivityIgaOnboardingBinding;
import o.OnboardingBinding;

/**
 * The data binding runtime finds the app's mapper and builds a layout's binding through it: the
 * views are found by tag and id, and a variable set by the code reaches its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
    @Test
    public void inflatedLayoutIsBoundByTheAppMapper() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ActivityIgaOnboardingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_iga_onboarding, null, false);

        assertTrue(binding instanceof OnboardingBinding);
        assertNotNull(binding.viewPager);
        assertNotNull(binding.tabLayout);
        Bitmap thumbnail = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        binding.setBitmap(thumbnail);
        binding.executePendingBindings();
        assertSame(thumbnail, ((BitmapDrawable) binding.mImageView.getDrawable()).getBitmap());
    }
}
