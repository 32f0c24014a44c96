package o;

public final class GetLocalizationKeysWithHeaderInput {
    public double latitude;
    public double longitude;

    /**
     * Plain holder for a latitude and longitude pair; no range checks are made.
     */
    public GetLocalizationKeysWithHeaderInput(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
