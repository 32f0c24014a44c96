/*
 * Holds six observable strings for data-bound views, each starting as an empty string. The
 * six-argument constructor overwrites all six through update, so the fields take the given values,
 * including null if passed. The no-argument constructor keeps the empty defaults.
 */
package o;

import androidx.databinding.ObservableField;

public final class ObservableTexts {
    public ObservableField<String> firstText = new ObservableField<>("");
    public ObservableField<String> secondText = new ObservableField<>("");
    public ObservableField<String> thirdText = new ObservableField<>("");
    public ObservableField<String> fourthText = new ObservableField<>("");
    public ObservableField<String> fifthText = new ObservableField<>("");
    public ObservableField<String> sixthText = new ObservableField<>("");

    public ObservableTexts() {
    }

    public ObservableTexts(String first, String second, String third, String fourth, String fifth, String sixth) {
        update(firstText, first);
        update(secondText, second);
        update(fourthText, fourth);
        update(fifthText, fifth);
        update(sixthText, sixth);
        // This order has no visible effect, because no callback can be registered before
        // construction finishes.
        update(thirdText, third);
    }

    // Stores the value and notifies the registered callbacks when it changed
    private static void update(ObservableField<String> field, String value) {
        field.set(value);
    }
}
