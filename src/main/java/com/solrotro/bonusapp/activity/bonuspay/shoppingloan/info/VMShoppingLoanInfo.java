/*
 * Fetches a contract document over HTTP and exposes its text through LiveData for observers.
 * callLoanShoppingInfoService creates a new OkHttpClient on every call and builds the URL from the
 * host_name string resource plus a fixed relative path. It then hands the call and a callback to
 * CallbackTracer.enqueue. A successful response with a body is posted to htmlData. A failure or
 * unsuccessful status publishes nothing, so observers keep whatever value they last received.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.info;

import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import agent.CallbackTracer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class VMShoppingLoanInfo extends BaseViewModel {

    /**
     * Holds the most recently fetched body and has no value until the first successful response,
     * so observers see nothing before then.
     */
    private final MutableLiveData<String> htmlData =
            new MutableLiveData<>();


    public final MutableLiveData<String> getHtmlData() {
        return htmlData;
    }

    public final void callLoanShoppingInfoService() {

        OkHttpClient outData = new OkHttpClient();

        Request.Builder reader = new Request.Builder();
        // The resource value is joined directly to the relative path, so it must end with a slash;
        // otherwise the path text would run into the last segment of the host value.
        String hostname = GBApplication.getInstance().getResources().getString(R.string.host_name);

        Request inputType = reader.url(hostname + "shoppingloan/infoContract.json").build();

        // Fetch the contract asynchronously and publish its body as the HTML data
        CallbackTracer.enqueue(new RealCall(outData, inputType,
                false), new Callback() {
            @Override public final void onFailure(Call call,
                    IOException iOException) {
                CallbackTracer.onFailureEnter(call, iOException);
                try {
                    // Kotlin non-null checks that throw if OkHttp passes null; apart from these, a
                    // network failure is ignored and htmlData is left unchanged.
                    Intrinsics.checkNotNullParameter(call, "");
                    Intrinsics.checkNotNullParameter(iOException, "");
                } finally {
                    // Called in finally so every onFailureEnter is paired with an exit, even when
                    // a parameter check throws.
                    CallbackTracer.onFailureExit();
                }
            }

            @Override public final void onResponse(Call call,
                    Response response) throws IOException {
                CallbackTracer.onResponseEnter(call, response);
                try {
                    Intrinsics.checkNotNullParameter(call, "");
                    Intrinsics.checkNotNullParameter(response, "");
                    ResponseBody body = response.body();
                    // A response without a body or with an unsuccessful status leaves htmlData
                    // unchanged rather than publishing null or an error page.
                    if (body != null && response.isSuccessful()) {
                        // body.string() reads the whole body into memory and consumes it.
                        // postValue is used because setValue may only be called on the main
                        // thread, and OkHttp delivers enqueued callbacks on its worker threads.
                        getHtmlData().postValue(body.string());
                    }
                } finally {
                    // Pairs with onResponseEnter even when reading the body throws an IOException.
                    CallbackTracer.onResponseExit();
                }
            }
        });

    }

}
