/*
 * Covers the check-up list screen reached through its navigator at login level 2, and the QR
 * scanner's layout at a fixed small screen size. On a first visit the screen starts the disclaimer
 * and writes "N" for DisplayCheckupDisclaimer in the app's preferences, and setup completes
 * without asking the list. A later pause and resume then reaches the list request, which stops at
 * its bean. The login level is reset to 0 after each test so that no test inherits a logged-in
 * session.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import common.SessionInfo;
import o.CheckUpActivityNavigator;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** K3, credit check-up: the navigator opens the check-up list for a fully logged-in customer. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CheckUpActivityTest {
    @After
    public void logOut() {
        SessionInfo.setLoginLevel(0);
    }

    @Test
    public void theFirstVisitShowsTheDisclaimerThenTheListIsAskedAndStopsAtItsRequest() {
        SessionInfo.setLoginLevel(2); // as the hard login sets it
        BaseBonusActivity host = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        CheckUpActivityNavigator.newInstance().launch(host, null);
        Intent intent = shadowOf(host).getNextStartedActivity();

        // Plain setup is used because it does not throw here: on the first visit the screen opens
        // the disclaimer instead of the list request.
        ActivityController<CheckUpActivity> controller = Robolectric.buildActivity(CheckUpActivity.class, intent).setup();
        CheckUpActivity screen = controller.get();
        assertEquals(CheckUpDisclaimerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The preference file name and key must match the ones the screen writes, or this read
        // returns null.
        assertEquals("N", screen.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).getString("DisplayCheckupDisclaimer", null));

        // Back from the disclaimer: application/checkUpList, whose bean's header is hidden.
        controller.pause();
        // Resume's throw is unwrapped by hand, the same way setupStop unwraps a throw from setup,
        // since setupStop covers only setup.
        Throwable stop = null;
        try {
            controller.resume();
        } catch (Throwable thrown) {
            stop = thrown;
            while (stop.getCause() != null) stop = stop.getCause();
        }
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "CheckupListWithHeaderInput"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theQrScannerIsDrawnWithItsFrameCentredInItsContent() {
        // The camera timeout server parameter is given before the scanner is built.
        StartedApplication.serverParameter("CHECKUP_CAMERA_TIMEOUT", "60");
        // As a document row's QR button opens it, over the check-up screen.
        Robolectric.buildActivity(BaseBonusActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckUpQrScannerActivity.class)
                .putExtra("appNum", "1").putExtra("appSeqNum", "2");
        CheckUpQrScannerActivity scanner = Robolectric.buildActivity(CheckUpQrScannerActivity.class, intent).setup().get();
        View frame = scanner.findViewById(R.id.qr_window);
        View content = scanner.findViewById(R.id.main_qr_content);
        // The frame must be a direct child of the content, so its left edge is measured in the
        // content's coordinates.
        assertSame(content, frame.getParent());
        // Half the content width, placed at a quarter of it, centres the frame. For content 320
        // pixels wide that is 160 wide starting at 80, both using integer division.
        assertEquals(content.getWidth() / 2, frame.getWidth());
        assertEquals(content.getWidth() / 4, frame.getLeft());
    }
}
