package o;

/**
 * Folds the Turkish letters of a lower-cased search text to their plain Latin forms, so a typed
 * query matches a name with or without them.
 */
public final class TextNormalizer {

    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return text.replace('ç', 'c').replace('ğ', 'g').replace('ı', 'i').replace('ö', 'o').replace('ş', 's').replace('ü', 'u');
    }
}
