/*
 * Callbacks reporting an operation's start, success, or failure with an ErrorOutput.
 */
package o;

import com.solrotro.bonusapp.base.output.ErrorOutput;

public interface SdkClickListener {

    void onError(ErrorOutput error);

    void onStart();

    void onSuccess();
}
