package common;

/**
 * The mobile operator prefixes a phone field offers when the GSM_CODE_LIST parameters cannot be
 * read.
 */
public final class PhoneCodes {

    private PhoneCodes() {
    }

    public static String[] getDefaults() {
        return new String[]{"0501", "0505", "0506", "0507", "0530", "0531", "0532", "0533", "0534", "0535",
                "0536", "0537", "0538", "0539", "0540", "0541", "0542", "0543", "0544", "0545", "0546", "0547",
                "0548", "0549", "0550", "0551", "0552", "0553", "0554", "0555", "0559", "0561"};
    }
}
