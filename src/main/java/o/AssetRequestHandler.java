package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import common.ClassResolver;
import okio.Okio;

final class AssetRequestHandler extends RequestHandler {
    private static final int ASSET_PATH_START = 22;
    private final Object lock = new Object();
    private AssetManager assetManager;
    private final Context context;

    AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final Result load(Request request, int i) throws IOException {
        try {
            if (this.assetManager == null) {
                synchronized (this.lock) {
                    // Checked again inside the lock so that concurrent first loads fetch the
                    // AssetManager only once.
                    if (this.assetManager == null) {
                        this.assetManager = this.context.getAssets();
                    }
                }
            }
            AssetManager assetManager = this.assetManager;
            String path = request.uri.toString().substring(ASSET_PATH_START);
            InputStream inputStream;
            // The asset stream is opened through a class resolved at runtime.
            try {
                float minVolume = AudioTrack.getMinVolume();
                long threadTime = SystemClock.currentThreadTimeMillis();
                inputStream = (InputStream) ((Class<?>) ClassResolver.resolve((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 14, View.resolveSize(0, 0), (char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1))).getMethod("ResultReceiver", AssetManager.class, String.class).invoke(null, assetManager, path);
            } catch (Throwable e) {
                // A reflective call wraps the target's exception, so its cause is rethrown to
                // surface the original error, for example an IOException for a missing asset.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return new Result(Okio.source(inputStream), Picasso.LoadedFrom.DISK);
        } catch (Throwable thrown) {
            // Every Throwable is rethrown as it is, neither wrapped nor converted.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it;
     * the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
