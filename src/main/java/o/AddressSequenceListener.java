/*
 * Callback that receives one SequenceItem per call through onSequence.
 */
package o;

public interface AddressSequenceListener {
    void onSequence(SequenceItem item);
}
