/*
 * Runs each analyzed image through an ML Kit scanner limited to QR codes and passes the raw value
 * of every code found to the listener, one call per code in result order. The scanner is built
 * once with the instance and is closed in stop, after the superclass stop; nothing here reopens
 * it.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public final class BarcodeDetailHeader extends ImageAnalyzerBase {
    public BarcodeListener listener;
    private final BarcodeScanner scanner = BarcodeScanning.getClient(
            new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());

    @Override
    protected final Task<List<Barcode>> detectInImage(InputImage inputImage) {
        return scanner.process(inputImage);
    }

    @Override
    protected final void onDetectionSuccess(Object obj) {
        // The base class hands results over as Object, and the cast relies on detectInImage's task
        // yielding a List of Barcode.
        List<Barcode> results = (List<Barcode>) obj;
        for (int i = 0; i < results.size(); i++) {
            Barcode barcode = results.get(i);

            // The listener is read again for each code, so a null listener drops that code without
            // error.
            BarcodeListener listener = this.listener;
            if (listener != null) {
                listener.onBarcodeValue(barcode.getRawValue());
            }
        }
    }

    @Override
    public final void stop() {
        super.stop();
        scanner.close();
    }

    public interface BarcodeListener {
        void onBarcodeValue(String value);
    }
}
