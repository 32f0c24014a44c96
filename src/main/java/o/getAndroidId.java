package o;

public class getAndroidId {
}
