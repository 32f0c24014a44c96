/*
 * Receives the outcome of an okhttp Call: either an IOException failure or a Response.
 */
package o;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public interface HttpResponseCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
