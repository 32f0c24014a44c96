/*
 * Holds seven fields copied from a Builder: callers set the Builder's public fields, then pass it
 * to the public constructor, which copies every value across. A Builder built from an existing
 * instance copies all seven back, so a changed copy can be made from it.
 */
package o;

public final class LocationNetworkResponse {
    public int attempts;
    public getEmailAddressTxt emailAddress;
    String body;
    long endTime;
    long startTime;
    setStatementPeriod statementPeriod;
    String subject;

    private LocationNetworkResponse(Builder builder) {
        this.emailAddress = builder.emailAddress;
        this.statementPeriod = builder.statementPeriod;
        this.attempts = builder.attempts;
        this.subject = builder.subject;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.body = builder.body;
    }

    /**
     * The byte argument is never read; this just forwards to the private constructor.
     */
    public LocationNetworkResponse(Builder builder, byte b) {
        this(builder);
    }

    public static final class Builder {
        public int attempts;
        public getEmailAddressTxt emailAddress;
        public String body;
        public long endTime;
        public long startTime;
        public String subject;
        public setStatementPeriod statementPeriod;

        public Builder() {
        }

        /**
         * Copies references, so the email and period objects are shared with the source rather
         * than duplicated.
         */
        private Builder(LocationNetworkResponse sendDocumentByEmailWithHeaderInput) {
            this.emailAddress = sendDocumentByEmailWithHeaderInput.emailAddress;
            this.statementPeriod = sendDocumentByEmailWithHeaderInput.statementPeriod;
            this.attempts = sendDocumentByEmailWithHeaderInput.attempts;
            this.subject = sendDocumentByEmailWithHeaderInput.subject;
            this.startTime = sendDocumentByEmailWithHeaderInput.startTime;
            this.endTime = sendDocumentByEmailWithHeaderInput.endTime;
            this.body = sendDocumentByEmailWithHeaderInput.body;
        }

        /**
         * Ignores the byte and forwards to the private copy constructor.
         */
        public Builder(LocationNetworkResponse sendDocumentByEmailWithHeaderInput, byte b) {
            this(sendDocumentByEmailWithHeaderInput);
        }
    }
}
