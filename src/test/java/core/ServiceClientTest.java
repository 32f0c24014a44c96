/*
 * Runs ServiceClient end to end against a local MockWebServer. Each test queues one canned body
 * and sends a response spec by its id. It then pumps the main looper until the Recorder hears a
 * bean or an error. The checks cover the output bean type, the ErrorOutput mapping, the kept
 * session token and the saved PDF files. The proxy properties and the empty token are set before
 * each test, and the properties are cleared after it.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.debit.CustomerDebitCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendOtpWithHeaderOutput;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import o.CachedValues;
import o.ServiceErrorConstants;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import responses.ResponseSpecRegistry;

/**
 * Requests go to R.string.host_name (http://127.0.0.1/); the JVM's HTTP proxy setting, which the
 * client's OkHttp reads, routes them to the local mock server.
 */
@RunWith(AppRunner.class)
@Config(application = ServiceClientTest.RunnerApp.class)
public class ServiceClientTest {
    /**
     * GBApplication's onCreate stops at a hidden class (the device key); the runner needs only the
     * application instance, its resources and preferences.
     */
    public static final class RunnerApp extends GBApplication {
        /**
         * The override is empty and never calls super, so none of GBApplication's startup runs
         * under the runner.
         */
        @Override
        public void onCreate() {
        }
    }

    private MockWebServer server;

    /**
     * Holds the last callback values; send polls received and error to know when to stop waiting,
     * and onCanceled is ignored.
     */
    private static final class Recorder implements ServiceClient.Listener {
        boolean started;
        BaseOutputBean received;
        ErrorOutput error;

        @Override
        public void onStarted() {
            started = true;
        }

        @Override
        public void onReceived(BaseOutputBean outputBean) {
            received = outputBean;
        }

        @Override
        public void onErrorOccured(ErrorOutput errorOutput) {
            error = errorOutput;
        }

        @Override
        public void onCanceled() {
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.nonProxyHosts", "");
        // Clearing the token keeps one test's stored token from leaking into the next.
        CachedValues.setSToken(null);
    }

    @After
    public void stopServer() throws Exception {
        // Clearing these keeps later tests from being routed to a server that is shut down.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
        server.shutdown();
    }

    // Sends the spec as the screens do and waits for the answer on the main looper
    private Recorder send(int specId, String body) throws Exception {
        // The body is queued before execute, so it is waiting when the request arrives.
        server.enqueue(new MockResponse().setBody(body));
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec(specId), "LGN2");
        Recorder recorder = new Recorder();
        client.listener = recorder;
        client.execute();
        // Ten-second deadline. Each pass sleeps 20 ms and then runs whatever the client posted to
        // the main looper. On timeout both fields stay null and the test's own assertions fail.
        long end = System.currentTimeMillis() + 10000;
        while (recorder.received == null && recorder.error == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return recorder;
    }

    @Test
    public void theOutputBeanOfTheSpecReachesTheListenerAndItsTokenIsKept() throws Exception {
        // Spec 98 is sent as POST to generic/sendOtp.json. returnCode "1" counts as success, and
        // outputStoken "T1" is stored.
        Recorder recorder = send(98, "{\"responseHeader\":{\"returnCode\":\"1\",\"outputStoken\":\"T1\"},"
                + "\"responseData\":{\"otpRemainingSeconds\":90}}");

        RecordedRequest request = server.takeRequest();
        assertEquals("POST http://127.0.0.1/generic/sendOtp.json HTTP/1.1", request.getRequestLine());
        assertTrue(recorder.started);
        assertNull(recorder.error);
        SendOtpWithHeaderOutput output = (SendOtpWithHeaderOutput) recorder.received;
        // The JSON number 90 arrives as BigDecimal 90.
        assertEquals(new BigDecimal(90), output.getResponseData().getOtpRemainingSeconds());
        assertEquals("T1", CachedValues.getSToken());
    }

    @Test
    public void aHeaderWithAnotherReturnCodeGoesToOnErrorOccuredAsTheServerGaveIt() throws Exception {
        // returnCode "0" with errorType CLIENT_ERROR maps to CLIENT_APP_ERROR, and the code,
        // message and reason are kept as the server sent them.
        Recorder recorder = send(98, "{\"responseHeader\":{\"returnCode\":\"0\",\"errorType\":\"CLIENT_ERROR\","
                + "\"responseMsg\":\"Kod hatali\",\"reasonCode\":\"88997\",\"reasonMsg\":\"otp\"}}");
        assertNull(recorder.received);
        assertEquals(ErrorOutput.ErrorType.CLIENT_APP_ERROR, recorder.error.getErrorType());
        assertEquals("0", recorder.error.getReturnCode());
        assertEquals("Kod hatali", recorder.error.getResponseMsg());
        assertEquals("88997", recorder.error.getReasonCode());

        // returnCode "3" with errorType "E" maps to APP_SERVER_ERROR, and the raw "E" is kept as
        // the server error type.
        recorder = send(98, "{\"responseHeader\":{\"returnCode\":\"3\",\"errorType\":\"E\",\"responseMsg\":\"Servis\"}}");
        assertEquals(ErrorOutput.ErrorType.APP_SERVER_ERROR, recorder.error.getErrorType());
        assertEquals("E", recorder.error.getServerErrorType());
        assertEquals("Servis", recorder.error.getResponseMsg());
    }

    // toErrorOutput reports to Crashlytics first: the listener hears the error only if that works
    @Test
    public void anUnreadableAnswerOrANetworkFailureReachesOnErrorOccuredPastTheCrashReport() throws Exception {
        // A body that is not JSON gives CLIENT_APP_ERROR with return code "2".
        Recorder recorder = send(98, "<html>");
        assertNull(recorder.received);
        assertEquals(ErrorOutput.ErrorType.CLIENT_APP_ERROR, recorder.error.getErrorType());
        assertEquals("2", recorder.error.getReturnCode());

        // With the server stopped the connection fails. The error then carries the
        // SERVER_ERROR_MESSAGE constant instead of any body.
        server.shutdown();
        recorder = send(98, "");
        assertEquals(ErrorOutput.ErrorType.CLIENT_APP_ERROR, recorder.error.getErrorType());
        assertEquals(ServiceErrorConstants.SERVER_ERROR_MESSAGE, recorder.error.getResponseMsg());
    }

    @Test
    public void aDebitCardListWithATextProductNameReachesTheListener() throws Exception {
        // Spec 72 returns debit cards, and a plain-text productName is read into the card list
        // unchanged.
        Recorder recorder = send(72, "{\"responseHeader\":{\"returnCode\":\"1\"},"
                + "\"responseData\":{\"debitCards\":[{\"cardId\":\"7\",\"productName\":\"Bonus Debit\"}]}}");
        assertNull(recorder.error);
        CustomerDebitCardListWithHeaderOutput output = (CustomerDebitCardListWithHeaderOutput) recorder.received;
        assertEquals("Bonus Debit", output.getResponseData().getCardList().get(0).getProductName());
    }

    @Test
    public void aHeldTokenIsReplacedOnlyByANonEmptyOne() throws Exception {
        CachedValues.setSToken("A");
        // An empty outputStoken leaves "A" in place.
        send(98, "{\"responseHeader\":{\"returnCode\":\"1\",\"outputStoken\":\"\"}}");
        assertEquals("A", CachedValues.getSToken());

        send(98, "{\"responseHeader\":{\"returnCode\":\"1\",\"outputStoken\":\"B\"}}");
        assertEquals("B", CachedValues.getSToken());
    }

    @Test
    public void aDocumentIsSavedAsDekontOrOnceAsEkstreAndCountsAsSuccess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Spec 61 treats the raw body as a document. It writes the body to Dekont.pdf and reports
        // success with returnCode "1".
        Recorder recorder = send(61, "%PDF-1 dekont");
        assertEquals("1", recorder.received.getResponseHeader().getReturnCode());
        assertEquals("%PDF-1 dekont", read(new File(context.getFilesDir(), "Dekont.pdf")));

        SharedPreferences preferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        // commit is synchronous, so the flag is on disk before the next send.
        preferences.edit().putBoolean("httputil_extract", true).commit();
        send(61, "%PDF-1 ekstre");
        assertEquals("%PDF-1 ekstre", read(new File(context.getFilesDir(), "Ekstre.pdf")));
        // The default passed is true, so reading false proves the flag was written back as false,
        // not just removed.
        assertFalse(preferences.getBoolean("httputil_extract", true));
        // With the flag off again, the next document goes back to Dekont.pdf. That is why the
        // Ekstre name is used only once.
        send(61, "%PDF-1 dekont 2");
        assertEquals("%PDF-1 dekont 2", read(new File(context.getFilesDir(), "Dekont.pdf")));
    }

    /**
     * Reads the whole file as UTF-8 to compare it with the sent body.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
