package o;

/**
 * Card-list text rules of the lost/stolen screens: a family is personal when its indicator is "B"
 * (commercial is "T"), a card is supplementary when its main/supplementary code is "S", and a
 * supplementary card shows its number formatted while other cards show it masked.
 */
public final class CardTextHelper {

    private CardTextHelper() {
    }

    public static boolean isPersonal(String personalCommercialIndicator) {
        return "B".equals(personalCommercialIndicator);
    }

    public static boolean isSupplementary(String mainSuppVrtCode) {
        return "S".equalsIgnoreCase(mainSuppVrtCode);
    }

    public static String formatCardNumber(String cardNumMasked, String mainSuppVrtCode) {
        return isSupplementary(mainSuppVrtCode) ? VMMoreMenu.formatCardNumber(cardNumMasked, false) : VMMoreMenu.maskCard(cardNumMasked);
    }
}
