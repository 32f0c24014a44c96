package o;

public final class ObservableTexts {
    public ObservableValue<String> firstText = new ObservableValue<>("");
    public ObservableValue<String> secondText = new ObservableValue<>("");
    public ObservableValue<String> thirdText = new ObservableValue<>("");
    public ObservableValue<String> fourthText = new ObservableValue<>("");
    public ObservableValue<String> fifthText = new ObservableValue<>("");
    public ObservableValue<String> sixthText = new ObservableValue<>("");

    public ObservableTexts() {
    }

    /**
     * The third text is stored last, so its listeners fire after the other five have been
     * notified.
     */
    public ObservableTexts(String first, String second, String third, String fourth, String fifth, String sixth) {
        update(firstText, first);
        update(secondText, second);
        update(fourthText, fourth);
        update(fifthText, fifth);
        update(sixthText, sixth);
        update(thirdText, third);
    }

    // Stores the value and notifies the registered callbacks when it changed
    private static void update(ObservableValue<String> field, String value) {
        // This is a reference comparison, so an equal but distinct string still counts as a change
        // and notifies.
        if (value == field.value) {
            return;
        }
        field.value = value;
        ChangeCallbackRegistry callbacks;
        // The registry is read under the field's lock, but callbacks run outside it.
        synchronized (field) {
            callbacks = field.callbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(field, 0, null);
        }
    }
}
