/*
 * Unchecked exception extending AndroidRuntimeException that carries only a message string.
 */
package o;

import android.util.AndroidRuntimeException;

public final class BindingRuntimeException extends AndroidRuntimeException
{
    public BindingRuntimeException(final String s) {
        super(s);
    }
}
