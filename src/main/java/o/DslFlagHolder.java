/*
 * Holds a response object, a flag read from it once at construction, and a freshly created status
 * object.
 */
package o;

public final class DslFlagHolder {
    private DownloadDocumentWithHeaderOutput output;
    public getConsentTypeDSLFlag flag;
    getConsentStatus status;

    public DslFlagHolder(DownloadDocumentWithHeaderOutput downloadDocumentWithHeaderOutput) {
        this.output = downloadDocumentWithHeaderOutput;
        this.flag = downloadDocumentWithHeaderOutput.IconCompatParcelizer();
        this.status = new getConsentStatus();
    }
}
