/*
 * Checks that the delivery-approval result screen shows a progress dialog while it looks up the
 * card list, and removes it when that lookup reports an error. The setup call throws during the
 * request and is caught. Pending main-looper work is then run so the dialog fragment is added, and
 * the error callback is invoked by hand.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import o.ParameterCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The delivery approval's result (back is off there): it looks up the card list for the card's
 * last digits behind the progress.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardApplyTraceApproveResultActivityTest {

    @Test
    public void aFailedCardListHidesTheProgress() {
        // Resets ParameterCache's static card-list state before the screen is built, so nothing
        // from an earlier test is left in it.
        ParameterCache.clearCardListAndAll();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardApplyTraceApproveResultActivity.class);
        intent.putExtra("cardID", "C1");
        ActivityController<CardApplyTraceApproveResultActivity> controller = Robolectric.buildActivity(CardApplyTraceApproveResultActivity.class, intent);
        try {
            // setup() is expected to throw once the request starts; the activity already exists by
            // then, so controller.get() still returns it.
            controller.setup();
        } catch (Throwable thrown) {
            // The card list request stops at its bean's hidden header.
        }
        CardApplyTraceApproveResultActivity screen = controller.get();
        // Runs posted main-thread work so the dialog's fragment transaction is committed before
        // the lookup by tag.
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG"));

        // The card list answers with an error.
        ParameterCache.BeanSink failed = (ParameterCache.BeanSink) ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                CardApplyTraceApproveResultActivity.class.getName() + "$3"), ClassParameter.from(CardApplyTraceApproveResultActivity.class, screen));
        // The activity's anonymous inner class $3 is loaded by reflection with the screen as its
        // enclosing instance and used as the error sink. An ErrorOutput handed to it must dismiss
        // the dialog, and idling the looper again lets that removal commit before the null check.
        failed.accept(new ErrorOutput("1", "Service unavailable", "9999", ""));
        ShadowLooper.idleMainLooper();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG"));
    }
}
