/*
 * Holds a title and a list of country items, both public.
 */
package o;

import app.CountryItem;

import java.util.List;

public final class CustomerAddressList {
    public String title;
    public List<CountryItem> countries;
}
