package app;

/**
 * A control type named by a string, with the fixed character its subclass passes.
 */
public class ControlType {
    public final String name;
    public final char marker;

    public ControlType(String name, char marker) {
        this.name = name;
        this.marker = marker;
    }

    @Override
    public String toString() {
        return name;
    }
}
