package o;

/**
 * A setting with a Boolean value (OperatingSystemType answers false).
 */
public interface BooleanSetting {
    Boolean getValue();
}
