/*
 * Checks on a background thread whether ResourceOpener.open can produce a Closeable for the first
 * passed Context. It closes that Closeable at once and reports true, or reports false when opening
 * fails or returns null. The post-execute hook receives that result but takes no action.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import java.io.Closeable;
import java.io.IOException;

public final class FileCheckTask extends AsyncTask<Context, Integer, Boolean> {
    public static volatile boolean isRunning;

    protected final Boolean doInBackground(final Context... contexts) {
        return checkFiles(contexts);
    }
    
    protected final void onPreExecute() {
    }
    
    protected final void onPostExecute(final Boolean b) {
        if (b) {}
    }
    
    protected final void onProgressUpdate(final Integer[] array) {
    }

    private static Boolean checkFiles(final Context... contexts) {
        Closeable definePath = null;
        try {
            // An empty contexts array throws inside this try, so it is caught like any open
            // failure and yields false.
            definePath = ResourceOpener.open(contexts[0]);
        }
        catch (Exception ex) {
            ex.getMessage();
        }
        if (definePath != null) {
            if (definePath != null) {
                try {
                    definePath.close();
                }
                catch (IOException ex2) {
                }
            }
            return true;
        }
        return false;
    }
}
