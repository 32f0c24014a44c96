/*
 * Single-method callback through which a VdrData value is delivered to implementers.
 */
package o;

public interface VdrDataListener {
    void onVdrDataReceived(VdrData data);
}
