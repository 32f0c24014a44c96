package com.solrotro.bonusapp.data.output.generic.apprating;

/**
 * App değerlendirme servis yanıtı.
 */
public class AppRatingOutput {

    // Response body verisi
    private String showRatingInd;

    /**
     * The indicator comes back as raw text; compare the string rather than treating it as a
     * boolean.
     */
    public String getShowRatingInd() {
        return showRatingInd;
    }

    public void setShowRatingInd(String showRatingInd) {
        this.showRatingInd = showRatingInd;
    }
}
