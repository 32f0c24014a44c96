package com.solrotro.bonusapp.activity.masterpass;

/**
 * What the consent page gets from the app: the add-card fields, and the card's colour codes, its
 * brand and the content address.
 */
public class MasterpassConsentInitializationParameters extends MasterpassAddOperationInitializationParameters {
    private String shadowRgbCode;
    private String nameRgbCode;
    private String brand;
    private String cmsUrl;

    public String getShadowRgbCode() {
        return shadowRgbCode;
    }

    public void setShadowRgbCode(String shadowRgbCode) {
        this.shadowRgbCode = shadowRgbCode;
    }

    public String getNameRgbCode() {
        return nameRgbCode;
    }

    public void setNameRgbCode(String nameRgbCode) {
        this.nameRgbCode = nameRgbCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCmsUrl() {
        return cmsUrl;
    }

    public void setCmsUrl(String cmsUrl) {
        this.cmsUrl = cmsUrl;
    }
}
