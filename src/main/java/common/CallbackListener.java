/*
 * Callback pair that hands a list of CallbackParameters back on either success or error.
 */
package common;

import java.util.List;

import o.CallbackParameters;

public interface CallbackListener {
    void onResult(List<CallbackParameters> appendParameterResults);

    void onError(List<CallbackParameters> appendParametersResults);

}
