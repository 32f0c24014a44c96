/*
 * Receives start, end and cancel notifications, each carrying the affected view.
 */
package o;

import android.view.View;

public interface ViewListener {
    void onStart(View view);

    void onEnd(View view);

    void onCancel(View view);
}
