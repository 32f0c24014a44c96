/*
 * Loads an animated GIF off the UI thread and shows it in an ImageView. doInBackground takes the
 * Base64 copy cached in SharedPreferences or, when there is none, downloads the file from the
 * asset server, and builds a GifDrawable into the shared drawable field. onPostExecute then runs
 * on the UI thread, shows and restarts that drawable, and caches any newly downloaded data.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ImageView;

import com.solrotro.bonusapp.base.application.GBApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import pl.droidsonroids.gif.GifDrawable;

public final class AnimatedGifLoadTask extends AsyncTask {
    private Activity activity;
    private GifDrawable drawable;
    private ImageView imageView;

    public AnimatedGifLoadTask(Activity activity, ImageView imageView, GifDrawable drawable) {
        this.imageView = imageView;
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadGifData();
    }

    @Override
    protected final void onPostExecute(Object result) {
        String data = (String) result;
        // This is null when no drawable was passed in and loading failed, and the ImageView is
        // then left as it was.
        if (this.drawable != null) {
            this.imageView.setImageDrawable(this.drawable);
            this.drawable.seekTo(0);
            this.drawable.start();
        }
        // Empty data means the cache was used or the download failed, so the saved copy is left
        // alone.
        if (!(data == null || data.trim().length() <= 0)) {
            PreferenceConfig.saveString(this.activity.getApplicationContext(), "AnimatedGifData", data);
        }
    }

    // Returns the Base64 data of a freshly downloaded GIF, or an empty string when the cached copy was used.
    private String loadGifData() {
        String encodeToString = "";
        byte[] bytes;
        try {
            Context context = this.activity.getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            // Reads the key that onPostExecute saves under; the fallback preference file is used
            // when no name is configured.
            String cached = (preferencesName == null
                    ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : context.getSharedPreferences(preferencesName, 0)).getString("AnimatedGifData", null);
            if (cached == null || cached.trim().length() <= 0) {
                InputStream inputStream = (InputStream) new URL(ImagePathBuilder.getAssetServerUrl(this.activity.getApplicationContext()) + "animatedImage.gif").getContent();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Copies the stream in 1024-byte chunks until read returns -1; a 2500-byte file
                // takes three reads of 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = inputStream.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, count);
                }
                bytes = byteArrayOutputStream.toByteArray();
                encodeToString = Base64.encodeToString(bytes, 0);
            } else {
                bytes = Base64.decode(cached, 0);
            }
            this.drawable = new GifDrawable(bytes);
        } catch (Throwable e) {
            e.getMessage();
            GBApplication.isLogEnabled();
        }
        return encodeToString;
    }
}
