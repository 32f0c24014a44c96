/*
 * A TransformOutput built with 16 whose state is an ArrayOutputBuffer created with 6L. transform
 * wraps an input stream with options flagged false, and write wraps a header with options flagged
 * true; both carry this.options.
 */
package o;

import java.io.InputStream;

public final class BufferedTransformOutput extends TransformOutput {
   public BufferedTransformOutput() {
      super(16);
   }

   final StreamState createState() {
      return new ArrayOutputBuffer(this, 6L);
   }

   public final InputStream transform(InputStream stream, TransformContext context) {
      return new ResultInputStream(stream, new OutputOptions(false, this.options));
   }

   public final Header write(Header header, TransformContext context) {
      return new WrappedOutput(header, new OutputOptions(true, this.options));
   }
}
