package o;

import androidx.databinding.ObservableField;

/**
 * The label/value row model of the layout_card_details_label_value include: the label is a
 * string-resource key with the text set before and after it, the value a plain text, each with
 * its font. The row's binding observes every field.
 */
public final class LabelValueItem {
    public final ObservableField<String> primaryFirst;
    public final ObservableField<String> primarySecond;
    public final ObservableField<String> primaryThird;
    public final ObservableField<String> secondaryValue;
    public final ObservableField<String> primaryFont;
    public final ObservableField<String> secondaryFont;

    public LabelValueItem(String labelKey, String labelPrefix, String labelSuffix, String value, String labelFont, String valueFont) {
        this.primaryFirst = new ObservableField<>(labelKey);
        this.primarySecond = new ObservableField<>(labelPrefix);
        this.primaryThird = new ObservableField<>(labelSuffix);
        this.secondaryValue = new ObservableField<>(value);
        this.primaryFont = new ObservableField<>(labelFont);
        this.secondaryFont = new ObservableField<>(valueFont);
    }
}
