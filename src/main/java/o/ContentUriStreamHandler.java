package o;

import android.content.Context;

import java.io.IOException;

class ContentUriStreamHandler extends RequestLoader {
    final Context context;

    @Override // o.RequestLoader
    public boolean canHandle(LoadRequest request) {
        // The scheme check is case-sensitive, and a null scheme is not handled.
        return "content".equals(request.uri.getScheme());
    }

    ContentUriStreamHandler(Context context) {
        this.context = context;
    }

    @Override // o.RequestLoader
    public RequestLoader.LoadResult load(LoadRequest request, int i) throws IOException {
        // The second argument is ignored. The stream comes from the ContentResolver and is
        // reported as DISK origin.
        return new RequestLoader.LoadResult(StreamSources.fromStream(this.context.getContentResolver().openInputStream(request.uri)), ContentLoader.Origin.DISK);
    }
}
