package common;

import java.util.Locale;

import o.VMMoreMenu;

/**
 * A place of the custom location search's list (location_list_array: "name#city|latitude#longitude").
 */
public final class LocationItem {
    private final String name;
    private final String city;
    public final String latitude;
    public final String longitude;
    /** The display name as LocationSearchAdapter's filter prepares a query: Turkish lower case, plain letters. */
    public final String searchText;

    public LocationItem(String name, String city, String latitude, String longitude) {
        this.name = name;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.searchText = VMMoreMenu.replaceTurkishChars(getDisplayName().toLowerCase(new Locale("TR")));
    }

    public String getName() {
        return name;
    }

    /** The row's text, "name, city" (", " for the adapter's no-results row). */
    public String getDisplayName() {
        return name + ", " + city;
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
