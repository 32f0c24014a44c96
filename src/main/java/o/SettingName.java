package o;

/**
 * The element type of the list that NameListToken lets Gson read; no caller uses a member of it.
 */
public class SettingName {
}
