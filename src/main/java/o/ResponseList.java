/*
 * Sets up the parent with 4 and wraps both stream directions in filters built from the inherited
 * parameter. The filter flag is false for reading and true for writing, and new state starts at 5.
 */
package o;

import java.io.InputStream;

public final class ResponseList extends ExpireRewardListOutput {
   public ResponseList() {
      super(4);
   }

   @Override
   public final InputStream wrapInputStream(InputStream stream, WrapOptions options) {
      stream = new FilteringInputStream(stream, new StreamFilter(false, super.parameter));
      return stream;
   }

   @Override
   final FilterState createState() {
      return new DefaultFilterState(this, 5L);
   }

   @Override
   public final OutputTarget wrapOutputStream(OutputTarget target, WrapOptions options) {
      return new FilteringOutputTarget(target, new StreamFilter(true, super.parameter));
   }
}
