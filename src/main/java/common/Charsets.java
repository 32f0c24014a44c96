/*
 * Looks up the platform default charset and three named charsets once, when the class loads, and
 * records whether the default is either of the two Japanese encodings. Charset.forName throws if a
 * named charset is unsupported, which makes class initialization fail.
 */
package common;

import java.nio.charset.Charset;

public final class Charsets {
    private static final Charset DEFAULT_CHARSET;
    private static final Charset EUC_JP;
    public static final Charset GB2312;
    public static final Charset SJIS;
    private static final boolean USES_JAPANESE_CHARSET;

    static {
        Charset defaultCharset = Charset.defaultCharset();
        DEFAULT_CHARSET = defaultCharset;
        SJIS = Charset.forName("SJIS");
        GB2312 = Charset.forName("GB2312");
        EUC_JP = Charset.forName("EUC_JP");
        USES_JAPANESE_CHARSET = Charsets.SJIS.equals(defaultCharset) || Charsets.EUC_JP.equals(defaultCharset);
    }
}
