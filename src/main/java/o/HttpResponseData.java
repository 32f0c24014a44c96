/*
 * Immutable holder for an HTTP response's status code, status message, body text and header map.
 * Equality and hashing use only the code, message and body, and a null message or body equals only
 * null. As a result, two responses that differ only in their headers compare equal and share a
 * hash code.
 */
package o;

import java.util.List;
import java.util.Map;

public final class HttpResponseData {
    public final String body;
    public final int code;
    public final Map<String, List<String>> headers;
    public final String message;

    public HttpResponseData(int code, String message, String body, Map<String, List<String>> headers) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HttpResponseData other = (HttpResponseData) obj;
        if (this.code != other.code) {
            return false;
        }
        String message = this.message;
        if (message == null ? other.message != null : !message.equals(other.message)) {
            return false;
        }
        String body = this.body;
        String otherBody = other.body;
        return body != null ? body.equals(otherBody) : otherBody == null;
    }

    @Override
    public final int hashCode() {
        // For code 200 with a null message and a null body, the result is 200*31 = 6200, then
        // 6200*31 = 192200.
        int result = this.code;
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        return result * 31 + (this.body != null ? this.body.hashCode() : 0);
    }
}
