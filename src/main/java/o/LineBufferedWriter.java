/*
 * Writer that collects characters in a StringBuilder line by line; a newline, flush or close
 * empties the buffer.
 */
package o;

import java.io.Writer;

public final class LineBufferedWriter extends Writer {
   private StringBuilder buffer;
   private final String tag;

   public LineBufferedWriter(final String tag) {
      this.buffer = new StringBuilder(128);
      this.tag = tag;
   }

   private void flushBuffer() {
      // Emptying an already empty buffer is skipped, which makes repeated flush or close calls
      // harmless.
      if (this.buffer.length() > 0) {
         this.buffer.delete(0, this.buffer.length());
      }
   }

   @Override
   public final void close() {
      this.flushBuffer();
   }

   @Override
   public final void flush() {
      this.flushBuffer();
   }

   @Override
   public final void write(final char[] array, final int n, final int n2) {
      // Reads n2 characters starting at offset n; the newline itself is never appended to the
      // buffer.
      for (int i = 0; i < n2; ++i) {
         final char c = array[n + i];
         if (c == '\n') {
            this.flushBuffer();
         }
         else {
            this.buffer.append(c);
         }
      }
   }
}
