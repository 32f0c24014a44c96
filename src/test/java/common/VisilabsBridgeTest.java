package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.aboutus.SecurityInfoActivity;
import com.solrotro.bonusapp.application.BonusApplication;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import misc.UrlPinger;
import o.VisilabsTracker;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Page analytics (job X5): a screen's page-load event goes to the analytics host as om.gif with the
 * page and the app's common OM.* values, only while the server's VISILABS_ENABLED_IND is "Y". The
 * tracker is set up as BonusApplication.onCreate does past its stop, with this machine as its host
 * (and no second host).
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class VisilabsBridgeTest {
    private MockWebServer server;

    @Before
    public void startTracker() throws Exception {
        server = new MockWebServer();
        server.start();
        VisilabsTracker.getInstance("63505168636C6C795953593D", "6A56367FD89E69191A25FDB2",
                "http://127.0.0.1:" + server.getPort(), "bonusapptest", "", "Android", RuntimeEnvironment.getApplication());
    }

    @After
    public void stopTracker() throws Exception {
        // The pinger's thread ends once its queue is empty
        for (int i = 0; i < 500 && !VisilabsTracker.peekInstance().urlQueue.isEmpty(); i++) Thread.sleep(20);
        server.shutdown();
        Field instance = VisilabsTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        UrlPinger.instance = null;
    }

    @Test
    public void aScreensPageLoadReachesTheAnalyticsHostWithItsPage() throws Exception {
        StartedApplication.serverParameter("VISILABS_ENABLED_IND", "Y");
        server.enqueue(new MockResponse());
        Robolectric.buildActivity(SecurityInfoActivity.class).setup();
        RecordedRequest hit = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/bonusapptest/om.gif", hit.getRequestUrl().encodedPath());
        assertEquals("mobile_bilgilendirmeler_guvenlikbildirimi", hit.getRequestUrl().queryParameter("OM.uri"));
        assertEquals("mobile_bilgilendirmeler_guvenlikbildirimi", hit.getRequestUrl().queryParameter("OM.page"));
        assertEquals("app", hit.getRequestUrl().queryParameter("OM.channelType"));
        assertEquals("6A56367FD89E69191A25FDB2", hit.getRequestUrl().queryParameter("OM.siteID"));
        assertTrue(hit.getRequestUrl().queryParameter("OM.cookieID").length() > 0);
    }

    @Test
    public void nothingIsSentUnlessTheServerEnablesIt() throws Exception {
        StartedApplication.serverParameter("VISILABS_ENABLED_IND", "N");
        Robolectric.buildActivity(SecurityInfoActivity.class).setup();
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
