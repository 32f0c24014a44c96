/*
 * Runs under AppRunner with StartedApplication. It saves a bitmap with
 * VMMoreMenu.saveBitmapToCache and writes a receipt at BaseBonusActivity.getDocumentFile. It then
 * checks that the app's FileProvider turns each file into a content URI, under images/ and files/
 * respectively, and resolves that URI back to the file's name and size. It also checks
 * VMMoreMenu.getMonth with a null date.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sharing (job X3): the campaign image the share buttons save and the receipt the payment screens
 * open are handed to other apps as content URIs of the manifest's FileProvider
 * (com.solrotro.bonusapp.fileprovider), which serves the files back.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class VMMoreMenuTest {

    @Test
    public void theSharedImageAndTheReceiptAreServedThroughTheAppsFileProvider() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap image = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // saveBitmapToCache returns a folder, and the test expects the image as image.png inside
        // it.
        String folder = VMMoreMenu.saveBitmapToCache(image, "4711", app);
        Uri shared = FileProvider.getUriForFile(app, "com.solrotro.bonusapp.fileprovider", new File(folder, "image.png"));
        // The images segment is the provider's path name for the folder the bitmap was saved in.
        assertEquals("content://com.solrotro.bonusapp.fileprovider/images/image.png", shared.toString());
        assertServes(app, shared, new File(folder, "image.png"));

        File receipt = BaseBonusActivity.getDocumentFile("Dekont.pdf");
        // Gives the receipt content, so the SIZE column that assertServes compares with
        // file.length() is checked against real bytes.
        Files.write(receipt.toPath(), "%PDF-1.4".getBytes());
        // Builds the authority from the package name, so this expectation holds only while the
        // package is com.solrotro.bonusapp, like the literal above.
        Uri opened = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", receipt);
        assertEquals("content://com.solrotro.bonusapp.fileprovider/files/Dekont.pdf", opened.toString());
        assertServes(app, opened, receipt);
    }

    @Test
    public void withoutADateTheMonthIsTheCurrentOneCountedFromOne() {
        // Calendar.MONTH counts from zero, so the expected value is shifted by one: March gives 2
        // here, and getMonth(null) must give 3.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, VMMoreMenu.getMonth(null));
    }

    // The provider resolves the URI back to the file: its name and size
    private static void assertServes(Context app, Uri uri, File file) {
        // A null projection asks the provider for its default columns, and try-with-resources
        // closes the cursor even when an assertion fails.
        try (Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
            // moveToFirst is false when the provider returns no row for the URI.
            assertTrue(row.moveToFirst());
            assertEquals(file.getName(), row.getString(row.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
