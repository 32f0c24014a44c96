/*
 * An exception that carries a label and a value, either given directly under status 10315 or taken
 * from an ApiStatus's code and message.
 */
package o;

public final class LocationRequestException extends StatusException {
    public String label;
    public String value;

    public LocationRequestException(String label, String value) {
        super(ApiStatus.of(10315));
        this.label = label;
        this.value = value;
    }

    public LocationRequestException(ApiStatus status) {
        super(status);
        this.label = String.valueOf(status.code);
        this.value = status.message;
    }
}
