package o;

import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;

/**
 * Bundles a result callback with an error code, message and input bean. Only the callback is set
 * by the constructor, so the code starts at zero and the other fields at null.
 */
public final class ErrorOutputHolder {
    ResultCallback callback;
    int errorCode;
    String errorMessage;
    BaseInputBean inputBean;

    public interface ResultCallback {
        void onError(ErrorOutput errorOutput);

        void onSuccess(BaseOutputBean baseOutputBean);
    }

    public ErrorOutputHolder(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }
}
