/*
 * Pairs a localization key with its text; both getters return null when a value was not filled in.
 */
package com.solrotro.bonusapp.data.output.generic.getlocalizationkeys;

/**
 * One localized text and its key.
 */
public class LocalizationValue {

    private String keyText;
    private String valueText;

    public String getKeyText() {
        return keyText;
    }

    public String getValueText() {
        return valueText;
    }
}
