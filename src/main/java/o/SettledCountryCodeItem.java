/*
 * Package-private CountryCodeItem subclass that adds no state or behavior of its own.
 */
package o;

class SettledCountryCodeItem extends CountryCodeItem
{
    public SettledCountryCodeItem() {
    }
}
