package common;

/**
 * A place of the custom location search's list (location_list_array: "name#city|latitude#longitude").
 */
public final class LocationItem {
    private final String name;
    private final String city;
    public final String latitude;
    public final String longitude;

    public LocationItem(String name, String city, String latitude, String longitude) {
        this.name = name;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    /** The row's text, which the list's filter matches too. */
    @Override
    public String toString() {
        return name + ", " + city;
    }
}
