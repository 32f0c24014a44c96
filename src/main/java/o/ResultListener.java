package o;

import com.google.android.gms.common.api.Result;

// Single-method callback interface for passing a result value around.
public interface ResultListener {

    /**
     * Single abstract method, so callers can supply it as a lambda.
     */
    void onResult(Result result);
}
