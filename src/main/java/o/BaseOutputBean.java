/*
 * An exception whose non-deprecated constructor rejects an empty detail message before passing it
 * on.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

public class BaseOutputBean extends Exception {
    @Deprecated
    public BaseOutputBean() {
    }

    public BaseOutputBean(String errorMessage) {
        super(Preconditions.checkNotEmpty(errorMessage, "Detail message must not be empty"));
    }
}
