/*
 * Sends body as a JSON POST to url and returns the status and decoded content. execute writes the
 * body, reads the status and error stream, and turns any status other than 200 or 204, or any
 * failure, into a NetworkException. readAll drains the streams for both the error text and the
 * success body.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

final class HttpRequest {
    String body;
    String url;
    private final RequestHelper requestHelper = RequestHelperFactory.instance.create(this);

    /**
     * Reads until end of stream in 2048-byte chunks; a short read is copied into an exact-size
     * array so stale bytes from earlier reads are not written.
     */
    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        int read;
        while ((read = input.read(buffer)) != -1) {
            if (read == buffer.length) {
                baos.write(buffer);
            } else {
                byte[] published = new byte[read];
                System.arraycopy(buffer, 0, published, 0, read);
                baos.write(published);
            }
        }

        return baos.toByteArray();
    }

    public final HttpResponse execute() throws NetworkException {
        HttpURLConnection connection = null;
        InputStream responseStream;
        int responseCode;
        String errorResponse = null;

        try {
            try {
                URL url = new URL(this.url);
                if(url.getProtocol().equalsIgnoreCase("https")) {
                    URLConnection urlConnection = url.openConnection();
                    ConnectionInstrumentation.onOpened(urlConnection);
                    connection = (HttpsURLConnection) urlConnection;
                } else {
                    URLConnection urlConnection = url.openConnection();
                    ConnectionInstrumentation.onOpened(urlConnection);
                    connection = (HttpURLConnection) urlConnection;
                }

                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setConnectTimeout(120000);
                connection.setReadTimeout(120000);

                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");

                // getBytes uses the platform default charset; a null body throws here and ends as
                // a NetworkException from the generic catch.
                ConnectionInstrumentation.getOutputStream(connection).write(this.body.getBytes());
                connection.connect();

                responseCode = ConnectionInstrumentation.getResponseCode(connection);
                // The error stream is read before the status branch so its text can go into the
                // NetworkException; it is null when the server sent no error body.
                responseStream = connection.getErrorStream();
                if (responseStream != null) {
                    errorResponse = new String(readAll(responseStream));
                }
                
                if (responseCode == 204 || responseCode == 200) {
                    responseStream = ConnectionInstrumentation.getInputStream(connection);
                    HttpResponse response = new HttpResponse(responseCode);
                    // A 204 response carries no body, so only a 200 response is read and decoded,
                    // and a 204 response keeps content unset.
                    if (responseCode == 200) {
                        response.content = ResponseDecoder.decode(readAll(responseStream));
                    }

                    return response;
                } else {
                    throw new NetworkException(responseCode, errorResponse);
                }
            } catch (NetworkException networkException) {
                throw networkException;
            } catch (Exception e) {
                throw new NetworkException(errorResponse, e);
            }
        } finally {
            // Disconnects on every path; connection stays null if opening failed, hence the check.
            if(connection != null) {
                connection.disconnect();
            }
        }
    }
}
