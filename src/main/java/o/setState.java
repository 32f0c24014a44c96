package o;

public interface setState {
}
