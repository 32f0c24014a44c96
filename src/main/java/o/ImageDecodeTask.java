/*
 * Decodes a remote image into a Bitmap and reports the outcome through a Play services
 * TaskCompletionSource. run() fetches the raw bytes from the ImageRequest, decodes them with
 * BitmapFactory, and completes the task with either the bitmap or the exception that stopped it.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.net.URL;

public final class ImageDecodeTask implements Runnable {
    /**
     * Source of the URL and the bytes to decode.
     */
    public final ImageRequest RemoteActionCompatParcelizer;
    /**
     * Completed once per run, with a Bitmap or an Exception.
     */
    public final TaskCompletionSource IconCompatParcelizer;

    public ImageDecodeTask(ImageRequest imageRequest, TaskCompletionSource taskCompletionSource) {
        this.RemoteActionCompatParcelizer = imageRequest;
        this.IconCompatParcelizer = taskCompletionSource;
    }

    @Override
    public final void run() {
        ImageRequest imageRequest = this.RemoteActionCompatParcelizer;
        TaskCompletionSource taskCompletionSource = this.IconCompatParcelizer;
        try {
            if (Log.isLoggable("FirebaseMessaging", 4)) {
                URL url = imageRequest.url;
            }
            byte[] fetchBytes = imageRequest.fetchBytes();
            // BitmapFactory returns null instead of throwing when the bytes are not a decodable
            // image, so the check below turns that case into an IOException naming the URL.
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(fetchBytes, 0, fetchBytes.length);
            String str = "Failed to decode image: ";
            if (decodeByteArray == null) {
                StringBuilder stringBuilder = new StringBuilder(str);
                stringBuilder.append(imageRequest.url);
                throw new IOException(stringBuilder.toString());
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                URL url2 = imageRequest.url;
            }
            taskCompletionSource.setResult(decodeByteArray);
        } catch (Exception e) {
            taskCompletionSource.setException(e);
        }
    }
}
