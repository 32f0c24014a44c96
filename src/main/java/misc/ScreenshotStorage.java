/*
 * Saves bitmaps as PNG files in the app's private imageDir and loads a saved screenshot back by
 * header mode, enlarged six times. imageDirPath is set only by saveScreenshot, so loading relies
 * on a save having run earlier in the same process. When no file is found, the splash drawable is
 * shrunk, filtered and enlarged instead. Save failures are swallowed and load failures end in the
 * plain splash image.
 */
package misc;

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solrotro.bonusapp.base.R;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import o.ScreenshotHeaderMode;

public final class ScreenshotStorage {
    private static String imageDirPath = "";

    public static Bitmap loadScreenshot(Resources resources, ScreenshotHeaderMode options) {
        GBApplication.isLogEnabled();
        String str = "";
        // A null options value throws NullPointerException from the switch before any file is
        // read.
        switch (options) {
            case WITHHEADER:
                GBApplication.isLogEnabled();
                str = "screenshot.png";
                break;
            case WITHOUTHEADER:
                GBApplication.isLogEnabled();
                str = "screenshot_withoutactionbar.png";
                break;
        }
        return loadBitmap(resources, str);
    }

    public static void saveScreenshot(Bitmap bitmap, String str) {
        // getDir with mode 0 (private) creates the directory if needed; recording its path here is
        // what lets loadBitmap find the files later.
        File dir = new ContextWrapper(GBApplication.getInstance().getApplicationContext()).getDir("imageDir", 0);
        imageDirPath = dir.getAbsolutePath();
        File file = new File(dir, str);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();
        } catch (Exception e) {
            // Any failure ends here and is not rethrown, so the caller cannot tell whether the
            // file was written.
            e.getMessage();
            GBApplication.isLogEnabled();
        }
    }

    private static Bitmap loadBitmap(Resources resources, String str) {
        try {
            File file = new File(imageDirPath, str);
            FileInputStream in = new FileInputStream(file);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // The saved image is enlarged six times in each direction: 180 by 320 becomes 1080 by
            // 1920.
            return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 6, bitmap.getHeight() * 6, true);
        } catch (FileNotFoundException e) {
            // no saved screenshot: fall back to the processed splash image
            try {
                // The splash is shrunk to one sixth with integer division, filtered, then enlarged
                // six times, so a 1081-pixel width becomes 180, then 1080.
                Bitmap decodeResource = BitmapFactory.decodeResource(resources, R.drawable.splash);
                GBApplication.isLogEnabled();
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, decodeResource.getWidth() / 6, decodeResource.getHeight() / 6, true);
                BitmapFilterTask filterTask = new BitmapFilterTask(createScaledBitmap);
                GBApplication.isLogEnabled();
                // The task's filter is applied directly on the calling thread, and its result is
                // stored in output before use.
                filterTask.output = filterTask.filter.apply(filterTask.input);
                Bitmap filtered = filterTask.output;
                GBApplication.isLogEnabled();
                return Bitmap.createScaledBitmap(filtered, filtered.getWidth() * 6, filtered.getHeight() * 6, true);
            } catch (Exception e1) {
                // If decoding, scaling or filtering throws, the unprocessed full-size splash is
                // returned; an exception from this last decode propagates.
                return BitmapFactory.decodeResource(resources, R.drawable.splash);
            }
        }
    }
}
