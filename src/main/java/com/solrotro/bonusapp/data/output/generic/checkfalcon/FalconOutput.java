/*
 * Holds the single falconDesicion string of the response body, unchecked and null until set.
 */
package com.solrotro.bonusapp.data.output.generic.checkfalcon;

public class FalconOutput {

    // Response body verisi
    private String falconDesicion;

    public String getFalconDesicion() {
        return falconDesicion;
    }

    public void setFalconDesicion(String falconDesicion) {
        this.falconDesicion = falconDesicion;
    }
}
