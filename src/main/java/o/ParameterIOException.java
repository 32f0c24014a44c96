/*
 * IOException subtype with no fields or constructors of its own.
 */
package o;

import java.io.IOException;

public final class ParameterIOException extends IOException {
}
