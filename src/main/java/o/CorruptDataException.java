/*
 * An XZ I/O exception for corrupt compressed data, with a default or custom message.
 */
package o;

import org.tukaani.xz.XZIOException;

public final class CorruptDataException extends XZIOException {
   public CorruptDataException() {
      super("Compressed data is corrupt");
   }

   public CorruptDataException(String message) {
      super(message);
   }
}
