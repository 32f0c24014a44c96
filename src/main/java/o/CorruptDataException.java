package o;

public final class CorruptDataException extends XzException {
   /**
    * The no-argument form always uses the fixed message about corrupt compressed data.
    */
   public CorruptDataException() {
      super("Compressed data is corrupt");
   }

   public CorruptDataException(String message) {
      super(message);
   }
}
