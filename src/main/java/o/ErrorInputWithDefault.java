package o;

public class ErrorInputWithDefault extends BaseErrorInput {
   public ErrorInputWithDefault(String message) {
      super(message, ErrorCode.LDE_ERROR);
   }

   public ErrorInputWithDefault(String message, ErrorCode code) {
      super(message, code == null ? ErrorCode.LDE_ERROR : code);
   }
}
