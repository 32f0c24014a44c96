/*
 * Lets Picasso load images from content URIs. canHandleRequest claims only requests whose scheme
 * is "content", and load opens that URI through the context's ContentResolver and wraps the stream
 * in an Okio source marked as loaded from disk.
 */
package o;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okio.Okio;

class ContentUriStreamHandler extends RequestHandler {
    final Context context;

    @Override // com.squareup.picasso.RequestHandler
    public boolean canHandleRequest(Request request) {
        // The constant is compared first, so a URI without a scheme gives false instead of
        // throwing.
        return "content".equals(request.uri.getScheme());
    }

    ContentUriStreamHandler(Context context) {
        this.context = context;
    }

    @Override // com.squareup.picasso.RequestHandler
    public RequestHandler.Result load(Request request, int i) throws IOException {
        // If the resolver cannot open the URI, its FileNotFoundException comes out as the declared
        // IOException.
        return new RequestHandler.Result(Okio.source(this.context.getContentResolver().openInputStream(request.uri)), Picasso.LoadedFrom.DISK);
    }
}
