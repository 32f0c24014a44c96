/*
 * Abstract boolean setting whose getValue returns Boolean.FALSE unless a subclass overrides it.
 */
package o;

public abstract class OperatingSystemType implements BooleanSetting, SettingDefaults {
    @Override
    public Boolean getValue() {
        return Boolean.FALSE;
    }
}
