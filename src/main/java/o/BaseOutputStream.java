/*
 * Output stream base class adding a finish hook that does nothing unless overridden.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseOutputStream extends OutputStream {

    public void finish() throws IOException {
    }
}
