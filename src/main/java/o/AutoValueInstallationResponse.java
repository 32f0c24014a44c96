/*
 * An immutable value implementation of InstallationResponse holding a URI, URI path, refresh
 * token, auth token and response code. The nested Builder collects each field through chained
 * setters, and build() passes them into a new instance. No field is checked, so any may be null.
 * equals accepts any InstallationResponse and compares all five fields through its getters, and
 * hashCode mixes the same five fields, so the two stay consistent.
 */
package o;

final class AutoValueInstallationResponse extends InstallationResponse {
    private final String uri;
    private final String uriPath;
    private final String refreshToken;
    private final TransactionListInput authToken;
    private final InstallationResponse.ResponseCode responseCode;

    /**
     * The byte argument is ignored; this constructor only forwards to the private one, and
     * Builder.build reaches construction through it.
     */
    AutoValueInstallationResponse(String uri, String uriPath, String refreshToken, TransactionListInput authToken, InstallationResponse.ResponseCode responseCode, byte b) {
        this(uri, uriPath, refreshToken, authToken, responseCode);
    }

    private AutoValueInstallationResponse(String uri, String uriPath, String refreshToken, TransactionListInput authToken, InstallationResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.uriPath = uriPath;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override // o.InstallationResponse
    public final String getUri() {
        return this.uri;
    }

    @Override // o.InstallationResponse
    public final String getUriPath() {
        return this.uriPath;
    }

    @Override // o.InstallationResponse
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override // o.InstallationResponse
    public final TransactionListInput getAuthToken() {
        return this.authToken;
    }

    @Override // o.InstallationResponse
    public final InstallationResponse.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // uri and uriPath are joined with no separator between them, so uri "a" and path "/b"
        // print as uri=a/b.
        return "InstallationResponse{uri=" + this.uri + "" + this.uriPath + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InstallationResponse qualifies, not only this class, so an instance can equal
        // another implementation whose getters return equal values.
        if (obj instanceof InstallationResponse) {
            InstallationResponse other = (InstallationResponse) obj;
            String uri = this.uri;
            // Each field is compared null-safely: two nulls count as equal, while a null and a
            // non-null differ.
            if (uri == null ? other.getUri() == null : uri.equals(other.getUri())) {
                String uriPath = this.uriPath;
                if (uriPath == null ? other.getUriPath() == null : uriPath.equals(other.getUriPath())) {
                    String refreshToken = this.refreshToken;
                    if (refreshToken == null ? other.getRefreshToken() == null : refreshToken.equals(other.getRefreshToken())) {
                        TransactionListInput authToken = this.authToken;
                        if (authToken == null ? other.getAuthToken() == null : authToken.equals(other.getAuthToken())) {
                            InstallationResponse.ResponseCode responseCode = this.responseCode;
                            // The response code decides the result only after all four earlier
                            // fields have matched.
                            if (responseCode != null) {
                                if (responseCode.equals(other.getResponseCode())) {
                                    return true;
                                }
                            } else if (other.getResponseCode() == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached when any field differs.
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String uri = this.uri;
        // A null field contributes 0 to the hash, in line with equals treating two nulls as equal.
        int hashCode = uri == null ? 0 : uri.hashCode();
        String uriPath = this.uriPath;
        int hashCode2 = uriPath == null ? 0 : uriPath.hashCode();
        String refreshToken = this.refreshToken;
        int hashCode3 = refreshToken == null ? 0 : refreshToken.hashCode();
        TransactionListInput authToken = this.authToken;
        int hashCode4 = authToken == null ? 0 : authToken.hashCode();
        InstallationResponse.ResponseCode responseCode = this.responseCode;
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // with int overflow wrapping silently. For example, a null uri makes the first step (0 ^
        // 1000003) * 1000003.
        return ((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ (responseCode != null ? responseCode.hashCode() : 0);
    }

    /**
     * Mutable and unsynchronised; every field starts null, and each setter returns this for
     * chaining.
     */
    static final class Builder extends InstallationResponse.Builder {
        private String uri;
        private String uriPath;
        private String refreshToken;
        private TransactionListInput authToken;
        private InstallationResponse.ResponseCode responseCode;

        @Override // o.InstallationResponse.Builder
        public final InstallationResponse.Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final InstallationResponse.Builder setUriPath(String uriPath) {
            this.uriPath = uriPath;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final InstallationResponse.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final InstallationResponse.Builder setAuthToken(TransactionListInput authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final InstallationResponse.Builder setResponseCode(InstallationResponse.ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override // o.InstallationResponse.Builder
        public final InstallationResponse build() {
            // The current values go into the new instance's final fields, so later setter calls on
            // this builder leave an already built response unchanged.
            return new AutoValueInstallationResponse(this.uri, this.uriPath, this.refreshToken, this.authToken, this.responseCode, (byte) 0);
        }
    }
}
