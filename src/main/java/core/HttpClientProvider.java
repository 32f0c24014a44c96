package core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the OkHttp client that ServiceClient posts with: the shared one in instance, or, for the
 * slow loan queries, a client of its own whose timeouts are the given milliseconds.
 */
public final class HttpClientProvider {
	public static HttpClientProvider instance;

	public final OkHttpClient client;

	public HttpClientProvider() {
		this.client = new OkHttpClient();
	}

	public HttpClientProvider(int timeoutMilliseconds) {
		this.client = new OkHttpClient.Builder()
				.connectTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
				.readTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
				.writeTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
				.build();
	}
}
