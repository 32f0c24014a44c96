package o;

/**
 * The merchant parameter list whose choice dialog o.MerchantParameterSelectListener answers for. No file holds it:
 * the static call hands the chosen index to the list's own onParameterSelected.
 */
public interface MerchantParameterList {
    void onParameterSelected(int index);

    static void onParameterSelected(MerchantParameterList list, int index) {
        list.onParameterSelected(index);
    }
}
