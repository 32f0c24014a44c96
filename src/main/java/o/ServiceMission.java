package o;

/**
 * The single-text bean that HeaderInputTypeAdapter reads and writes.
 */
public final class ServiceMission {
    public String value;
}
