/*
 * Mutable record for one card-application trace entry. It holds identifying, type, date and status
 * strings, the detail items and originating list item, and an isExpanded flag.
 */
package o;

public final class CurrencyListTask {
    public java.lang.String applicationDate;
    public java.lang.String applicationType;
    public java.lang.String code;
    public java.lang.String description;
    /**
     * Like every field here, this starts as null until a caller assigns it.
     */
    public java.util.ArrayList<com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailItem> details;
    public com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListItem detailItem;
    public java.lang.String displayName;
    public java.lang.String id;
    public java.lang.String infoMessage;
    public boolean isExpanded;
    public java.lang.String refNumber;
    public java.lang.String statusCode;
    public java.lang.String statusDescription;
    public java.lang.String type;
    public java.lang.String value;
}
