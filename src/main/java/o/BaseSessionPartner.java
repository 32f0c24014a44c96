/*
 * Base for session partners that take shared services from an environment and turn JSON responses
 * into a typed result. init must run first: it copies the executor, handler, GDPR store,
 * application, WebView source and enabled state from the given environment into protected fields
 * for subclasses. handleResponse then uses Gson to turn the JSON into T and, when a validator is
 * set and the result is null or rejected, reports a malformed-parameter error to the callback
 * under the callback's request id.
 */
package o;

import android.app.Application;
import android.os.Handler;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public abstract class BaseSessionPartner<T> {

    private ResponseValidator<T> validator;

    private Class<T> type;

    protected ExecutorService executor;
    protected Handler handler;
    protected GdprStore gdprStore;
    protected Application application;
    protected ValueSource<WebView> webViewSource;
    protected Gson gson;
    protected EnabledState enabledState;

    public int counter;

    public final void init(PartnerEnvironment environment) {

        executor = environment.executor;
        handler = environment.handler;
        gdprStore = environment.gdprStore;
        application = environment.application;
        webViewSource = environment.webViewSource;
        enabledState = environment.enabledState;
    }

    public final void handleResponse(JsonElement responseData, SessionPartnerCallback sessionPartnerCallback) {

        T response = gson.fromJson(responseData, type);
        // With no validator set, nothing is reported even if parsing yields null, and a response
        // that passes produces no callback here.
        if (validator != null && (response == null || !validator.isValid())) {

            final PartnerError sessionParameters = PartnerErrors.ErrorMalformedParam;
            JSONObject jsonResponse = ErrorJson.build(sessionParameters.getCode(), sessionParameters.getMessage());

            sessionPartnerCallback.callback.onResponse(sessionPartnerCallback.requestId, new ErrorResponse(jsonResponse));
        }
    }
}
