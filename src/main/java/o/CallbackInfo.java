package o;

public class CallbackInfo {
}
