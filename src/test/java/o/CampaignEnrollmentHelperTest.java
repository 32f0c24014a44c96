/*
 * Attaches a started BaseBonusActivity and a campaign id to a CampaignEnrollmentHelper. It then
 * feeds CMS info whose detail text is a URL through CmsInfoCallback("N", "N"). The latest dialog
 * must be showing and must be gone once the main looper has been advanced three seconds.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.campaign.cmsinfo.CMSInfoOutput;
import com.solrotro.bonusapp.data.output.campaign.cmsinfo.CMSInfoWithHeaderOutput;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The firm redirect popup that follows a campaign's CMS info. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignEnrollmentHelperTest {
    @Test
    public void withoutAPopupTimeTheRedirectPopupClosesAfterThreeSeconds() {
        // With the indicator "N" the analytics tracker sends nothing during this test.
        StartedApplication.serverParameter("VISILABS_ENABLED_IND", "N");
        CampaignEnrollmentHelper helper = new CampaignEnrollmentHelper();
        helper.activity = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        helper.campaignId = "A1234";
        CMSInfoWithHeaderOutput answer = new CMSInfoWithHeaderOutput();
        answer.setResponseData(new CMSInfoOutput());
        answer.getResponseData().setDetailText("https://www.bank.example/firm");

        helper.new CmsInfoCallback("N", "N").onReceived(answer);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Advancing the looper clock runs the tasks that fall due within three seconds, and the
        // popup's dismissal is one of them.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(popup.isShowing());
    }
}
