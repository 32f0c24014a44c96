package o;

public interface BaseMessageInfoFactory {
}
