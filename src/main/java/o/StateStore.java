package o;

public class StateStore {
    public interface Entry {
    }
}
