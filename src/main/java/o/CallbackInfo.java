package o;

/** Written for ATCallBackManager.CallbackHolder, which extends it (no file held it); it adds nothing. */
public class CallbackInfo {
}
