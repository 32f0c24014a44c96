package o;

public interface BaseCollection {
}
