/*
 * Checks SifrematikStateReader against a fake content provider registered under
 * ProviderUris.authority. readState queries the status path and turns the rows into a
 * SifrematikState, or returns null when there are none. Any other query the fake treats as a PIN
 * check and records its selection in lastPin. The fake provider and the tests share state through
 * static fields, so setUp clears them before each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The Cep Şifrematik state the login sends with the password (BaseLoginActivity.applyCsmStatus)
 * and the PIN check of the mobile passwordmatic step, read from the companion app's provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SifrematikStateReaderTest.RunnerApp.class)
public class SifrematikStateReaderTest {
    /**
     * GBApplication's onCreate stops at a hidden class; the reader needs only the instance and
     * its resources.
     */
    public static final class RunnerApp extends GBApplication {
        /**
         * Overridden with an empty body so that GBApplication's own onCreate never runs, while the
         * instance and its resources stay usable.
         */
        @Override
        public void onCreate() {
        }
    }

    /**
     * The companion app's provider: status rows as given, and a valid PIN for any selection.
     */
    public static final class FakeProvider extends ContentProvider {
        /**
         * Static, so each test can set the rows before calling the reader and the registered
         * provider instance serves them.
         */
        static final List<Object[]> statusRows = new ArrayList<>();
        /**
         * Stays null unless a PIN query reaches the provider, which lets a test prove that no PIN
         * was sent.
         */
        static String lastPin;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only this path returns the six status columns; every other path is answered as a PIN
            // validation.
            if (uri.getPath().equals("/getStatusPath")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"FATAL_COUNTER", "CS_STATUS", "ENCRYPTED_SERIAL",
                        "OPAQUE_ID", "CEPSIFREMATIK_UID", "CEPSIFREMATIK_SERIAL"});
                for (Object[] row : statusRows) {
                    cursor.addRow(row);
                }
                return cursor;
            }
            lastPin = selection;
            MatrixCursor cursor = new MatrixCursor(new String[]{"VALIDATE_PIN_RESULT"});
            // A single result of 0 is returned whatever the selection, which the class comment
            // calls a valid PIN.
            cursor.addRow(new Object[]{0});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The static rows and PIN would otherwise carry over from the previous test.
        FakeProvider.statusRows.clear();
        FakeProvider.lastPin = null;
        FakeProvider provider = new FakeProvider();
        provider.onCreate();
        // Registering under the reader's authority sends its content resolver queries to this fake
        // instead of a real app.
        ShadowContentResolver.registerProviderInternal(ProviderUris.authority, provider);
    }

    @Test
    public void statusComesFromTheLastRowAndUnknownCodesCountAsLocked() {
        // The second row is the last one, so its fatal counter 3 and serial SERIAL-2 are read. Its
        // status code 7 is unknown and maps to KILITLI.
        FakeProvider.statusRows.add(new Object[]{0, 1, "enc", "opaque", "uid", "SERIAL-1"});
        FakeProvider.statusRows.add(new Object[]{3, 7, "enc", "opaque", "uid", "SERIAL-2"});
        SifrematikStateReader.SifrematikState state = SifrematikStateReader.readState(context);
        assertEquals(SifrematikStateReader.Status.KILITLI, state.status);
        assertEquals(3, state.fatalCounter);
        assertEquals("SERIAL-2", state.cepSerial);

        FakeProvider.statusRows.clear();
        FakeProvider.statusRows.add(new Object[]{0, 1, "enc", "opaque", "uid", "SERIAL-1"});
        // With a single row, status code 1 maps to AKTIF and code 0 to SIFIR.
        assertEquals(SifrematikStateReader.Status.AKTIF, SifrematikStateReader.readState(context).status);
        FakeProvider.statusRows.set(0, new Object[]{0, 0, "enc", "opaque", "uid", "SERIAL-1"});
        assertEquals(SifrematikStateReader.Status.SIFIR, SifrematikStateReader.readState(context).status);
    }

    @Test
    public void noStatusRowsGiveNoState() {
        // With no status rows, readState returns null rather than a default state.
        assertNull(SifrematikStateReader.readState(context));
    }

    @Test
    public void aPinIsNotCheckedWithAnAppSignedByAnotherCertificate() {
        PackageInfo info = new PackageInfo();
        info.packageName = "biz.mobinex.android.apps.cep_sifrematik";
        // The companion package is installed with an arbitrary signature that does not match the
        // certificate the reader expects.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        shadowOf(context.getPackageManager()).installPackage(info);

        // A mismatched signer makes the PIN check false and the generated hash empty, and lastPin
        // staying null shows that the provider was never asked.
        assertFalse(SifrematikStateReader.isPinValid(context, "123456"));
        assertEquals("", SifrematikStateReader.getGeneratedHash(context, "123456"));
        assertNull(FakeProvider.lastPin);
    }
}
