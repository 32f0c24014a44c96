/*
 * Callback interface that receives three string values in a single onResult call.
 */
package o;

public interface InvoiceSequenceCallback {
    void onResult(String first, String second, String third);
}
