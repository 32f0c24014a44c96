/*
 * Shows a GTDialog through a plain activity's framework fragment manager under tag "D". The
 * activity is then recreated, and the fragment is found again by that tag to check its dialog is
 * still showing. The main looper is idled after show and again after recreate, so pending fragment
 * transactions run before the lookup.
 */
package com.solrotro.bonusapp.base.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GTDialogTest {
    @Test
    public void aShownDialogIsStillShownAfterTheScreenIsRecreated() {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        GTDialog.newInstance("", "Message", 1, GTDialog.DialogType.DEFAULT, "OK", "Cancel").show(host.get().getFragmentManager(), "D");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate replaces the activity with a new instance, so host.get() afterwards returns the
        // recreated one.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DialogFragment) host.get().getFragmentManager().findFragmentByTag("D")).getDialog().isShowing());
    }
}
