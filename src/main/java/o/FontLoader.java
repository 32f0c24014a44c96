/*
 * Requests a font through a font request worker, either blocking or asynchronously, and reports
 * the outcome to a callback that is wrapped together with a handler. FontInfo and FontsResult are
 * immutable holders: one holds the details of a single font, the other a status code with its
 * array of fonts.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import java.util.Objects;

public class FontLoader
{
    /**
     * The boolean picks the path: true calls requestFontSync with both int arguments and returns
     * its typeface, while false calls requestFontAsync with only the first int and a null argument
     * and returns whatever that returns.
     */
    public static Typeface load(final Context context, final FontRequest fontRequest, final int n, final boolean b, final int n2, final Handler handler, final FontRequestCallback fontRequestCallback) {
        final CallbackWithHandler wrapped = new CallbackWithHandler(fontRequestCallback, handler);
        if (b) {
            return FontRequestWorker.requestFontSync(context, fontRequest, wrapped, n, n2);
        }
        return FontRequestWorker.requestFontAsync(context, fontRequest, n, null, wrapped);
    }

    public static class FontInfo
    {
        private final boolean italic;
        private final int resultCode;
        private final int ttcIndex;
        private final Uri uri;
        private final int weight;

        @Deprecated
        public FontInfo(final Uri uri, final int n, final int weight, final boolean italic, final int resultCode) {
            // A null uri fails here with a NullPointerException, so getUri never returns null.
            Objects.requireNonNull(uri);
            this.uri = uri;
            this.ttcIndex = n;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

        static FontInfo create(final Uri uri, final int n, final int weight, final boolean italic, final int resultCode) {
            return new FontInfo(uri, n, weight, italic, resultCode);
        }

        public int getResultCode() {
            return this.resultCode;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }
    }

    public static class FontRequestCallback
    {
        /**
         * Both methods do nothing by default; subclasses override only the outcomes they care
         * about.
         */
        public void onFontRetrievalFailed(final int n) {
        }

        public void onTypefaceRetrieved(final Typeface typeface) {
        }
    }

    public static class FontsResult
    {
        private final FontInfo[] fonts;
        private final int statusCode;

        @Deprecated
        public FontsResult(final int statusCode, final FontInfo[] fonts) {
            this.statusCode = statusCode;
            // The array reference is stored as passed, not copied, so later changes to the array
            // show through getFonts.
            this.fonts = fonts;
        }

        static FontsResult create(final int statusCode, final FontInfo[] fonts) {
            return new FontsResult(statusCode, fonts);
        }

        public FontInfo[] getFonts() {
            return this.fonts;
        }

        public int getStatusCode() {
            return this.statusCode;
        }
    }
}
