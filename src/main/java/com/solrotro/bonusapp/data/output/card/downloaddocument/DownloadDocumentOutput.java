/*
 * Holds one string value for a document download, starting from a fixed built-in default until the
 * setter replaces it.
 */
package com.solrotro.bonusapp.data.output.card.downloaddocument;

public class DownloadDocumentOutput {

    /**
     * The initializer gives every new instance this same preset value; any setter call, null
     * included, overwrites it.
     */
    private String downloadDocumentInputData = "2C896C3259B34ADBBB6FAE2532A70114";

    public String getDownloadDocumentInputData() {
        return downloadDocumentInputData;
    }

    public void setDownloadDocumentInputData(String downloadDocumentInputData) {
        this.downloadDocumentInputData = downloadDocumentInputData;
    }
}
