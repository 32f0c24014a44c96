/*
 * Turns a font load result into a callback call posted to the given Handler.
 */
package o;

import android.graphics.Typeface;
import android.os.Handler;

final class TypefaceResultDispatcher {
    private final FontRequests.Callback callback;
    private final Handler handler;

    TypefaceResultDispatcher(FontRequests.Callback callback, Handler handler2) {
        this.callback = callback;
        this.handler = handler2;
    }

    // Hands the typeface, or the failure code, to the callback on the handler's thread
    final void dispatch(FontLoader.TypefaceResult result) {
        // Result code 0 is the success path; any other code is passed on unchanged as the failure
        // reason.
        if (result.resultCode == 0) {
            Handler handler2 = this.handler;
            FontRequests.Callback callback1 = this.callback;
            Typeface typeface = result.typeface;
            handler2.post(new TypefaceSuccessTask(this, callback1, typeface));
            return;
        }
        Handler handler3 = this.handler;
        FontRequests.Callback callback2 = this.callback;
        int i = result.resultCode;
        handler3.post(new TypefaceErrorTask(this, callback2, i));
    }
}
