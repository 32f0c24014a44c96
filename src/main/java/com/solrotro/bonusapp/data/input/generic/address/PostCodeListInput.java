/*
 * Holds three strings for a post code list request: cityNumText, insuranceContyName and
 * searchText. Each is stored and returned unchanged.
 */
package com.solrotro.bonusapp.data.input.generic.address;

public class PostCodeListInput {

    /**
     * cityNumText is held as a String, so nothing here parses it and any leading zeros are kept.
     */
    private String cityNumText;
    private String insuranceContyName;
    private String searchText;

    public String getCityNumText() {
        return cityNumText;
    }

    public void setCityNumText(String cityNumText) {
        this.cityNumText = cityNumText;
    }

    public String getInsuranceContyName() {
        return insuranceContyName;
    }

    public void setInsuranceContyName(String insuranceContyName) {
        this.insuranceContyName = insuranceContyName;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
