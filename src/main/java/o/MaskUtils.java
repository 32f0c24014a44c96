/*
 * Groups the callback, helper and listener interfaces used for mask loading; run creates a new
 * MaskLoader and hands it the context, format, url and listener.
 */
package o;

import android.content.Context;

import java.io.File;

public final class MaskUtils {

    public interface Callback {
        void handle(Context context, String[] params, String str, File file);
    }

    public interface Helper {
        String decode(String s);

        String encode(String s);

        String[] list();

        void remove(String s);

        void save(String s);
    }

    public interface Listener {
    }

    public static void run(Context context, String format, String url, Listener callback) {
        new MaskLoader().load(context, format, url, callback);
    }
}
