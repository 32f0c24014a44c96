package com.solrotro.bonusapp.data.input.bonuspay;

/**
 * Request data of the QR payment parse call: the text read from the scanned QR code.
 */
public class QRPayParseInputData {
    private String qrData;

    public String getQrData() {
        return qrData;
    }

    public void setQrData(String qrData) {
        this.qrData = qrData;
    }
}
