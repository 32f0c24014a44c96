package o;

/**
 * The second type that OperatingSystemType is handed on as; no caller uses a member of it.
 */
public interface SettingDefaults {
}
