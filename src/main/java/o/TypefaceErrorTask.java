/*
 * Runnable that reports a failed font request by passing the stored result code to the callback's
 * onTypefaceRequestFailed.
 */
package o;

final class TypefaceErrorTask implements Runnable {
    final int code;
    final TypefaceResultDispatcher owner;
    final FontRequests.Callback callback;

    TypefaceErrorTask(TypefaceResultDispatcher typefaceResultDispatcher, FontRequests.Callback callback, int i) {
        this.owner = typefaceResultDispatcher;
        this.callback = callback;
        this.code = i;
    }

    @Override
    public final void run() {
        this.callback.onTypefaceRequestFailed(this.code);
    }
}
