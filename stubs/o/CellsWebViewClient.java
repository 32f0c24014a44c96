package o;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

/**
 * Stand-in for the Cells web runtime's page client (the runtime is not served here): pages under
 * https://appassets.androidplatform.net/assets/ are read from the app's assets through androidx
 * webkit's asset loader; debug says whether the page runs in debugging mode.
 */
public class CellsWebViewClient extends WebViewClient {
    public final boolean debug;
    private final WebViewAssetLoader assetLoader;

    public CellsWebViewClient(Context context, boolean debug) {
        this.debug = debug;
        this.assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                .build();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return assetLoader.shouldInterceptRequest(request.getUrl());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return assetLoader.shouldInterceptRequest(Uri.parse(url));
    }
}
