package o;

/**
 * The reset event that a PluginStateListener receives; no caller uses a member of it.
 */
public interface PluginReset {
}
