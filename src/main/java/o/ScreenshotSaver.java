/*
 * Saves a screenshot at one sixth of its width and height after running it through
 * BitmapFilterTask's filter, and stores it through ScreenshotStorage under a name chosen by the
 * flag. Any Exception is caught and only its message read, so a failure never reaches the caller.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.solrotro.bonusapp.base.R;
import misc.BitmapFilterTask;
import misc.ScreenshotStorage;

public final class ScreenshotSaver {
    public static void saveScreenshot(Bitmap bitmap, Resources resources, boolean withoutActionBar) {
        try {
            // With no bitmap, the splash drawable is scaled to one sixth, filtered, and written as
            // screenshot.png at the root of external storage.
            if (bitmap == null) {
                Bitmap decodeResource = BitmapFactory.decodeResource(resources, R.drawable.splash);
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, decodeResource.getWidth() / 6, decodeResource.getHeight() / 6, true);
                BitmapFilterTask operation = new BitmapFilterTask(createScaledBitmap);
                operation.output = operation.filter.apply(operation.input);
                operation.saveTo(Environment.getExternalStorageDirectory() + "/screenshot.png");
            }
            if (bitmap != null) {
                // Integer division rounds down, so a 1080 by 1920 bitmap becomes 180 by 320, and a
                // 1000-pixel side becomes 166.
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 6, bitmap.getHeight() / 6, true);
            }
            BitmapFilterTask operation = new BitmapFilterTask(bitmap);
            operation.output = operation.filter.apply(operation.input);
            // The flag picks the file name: screenshot_withoutactionbar.png when true,
            // screenshot.png when false.
            ScreenshotStorage.saveScreenshot(operation.output, withoutActionBar ? "screenshot_withoutactionbar.png" : "screenshot.png");
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
