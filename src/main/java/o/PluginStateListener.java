/*
 * Listener that is identified by getId and is notified with a PluginReset.
 */
package o;

public interface PluginStateListener
{
    String getId();
    
    void onReset(PluginReset p0);
}
