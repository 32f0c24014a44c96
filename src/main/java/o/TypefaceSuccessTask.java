/*
 * Runnable posted by TypefaceResultDispatcher that delivers a loaded Typeface to the callback's
 * onTypefaceRetrieved; owner is stored but not read in run.
 */
package o;

import android.graphics.Typeface;

final class TypefaceSuccessTask implements Runnable {
    final TypefaceResultDispatcher owner;
    final FontRequests.Callback callback;
    final Typeface typeface;

    TypefaceSuccessTask(TypefaceResultDispatcher typefaceResultDispatcher, FontRequests.Callback callback, Typeface typeface2) {
        this.owner = typefaceResultDispatcher;
        this.callback = callback;
        this.typeface = typeface2;
    }

    @Override
    public final void run() {
        this.callback.onTypefaceRetrieved(this.typeface);
    }
}
