/*
 * Holds one parsed HTTP authentication challenge: a scheme and its parameters. Parameter names are
 * lowercased with the US locale into an insertion-ordered, unmodifiable map, so a "Charset" or
 * "CHARSET" parameter is found under "charset". write() turns that parameter into a Charset,
 * falling back to ISO-8859-1.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AuthChallenge {
    public final String read;
    public final Map<String, String> authParams;

    public AuthChallenge(String scheme, Map<String, String> authParams) {
        Intrinsics.checkNotNullParameter(scheme, "");
        Intrinsics.checkNotNullParameter(authParams, "");

        this.read = scheme;
        Map<String, String> lowerCaseParams = new LinkedHashMap<>();

        for (Map.Entry<String, String> entry : authParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String lowerCaseKey;
            // A null key stays null instead of being lowercased.
            if (key == null) {
                lowerCaseKey = null;
            } else {
                // Locale.US keeps the lowercasing independent of the device locale; under Turkish,
                // "I" would become a dotless ı.
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "");
                lowerCaseKey = key.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseKey, "");
            }

            // Keys that differ only in case collapse into one, and the later entry's value wins.
            lowerCaseParams.put(lowerCaseKey, value);
        }

        Map<String, String> unmodifiableParams = Collections.unmodifiableMap(lowerCaseParams);

        Intrinsics.checkNotNullExpressionValue(unmodifiableParams, "");
        this.authParams = unmodifiableParams;
    }

    public final Charset write() {
        String charsetName = this.authParams.get("charset");

        if (charsetName != null) {
            try {
                Charset charset = Charset.forName(charsetName);
                Intrinsics.checkNotNullExpressionValue(charset, "");
                return charset;
            } catch (Exception ignored) {
                // unknown or malformed charset name: use the default below
            }
        }

        // ISO-8859-1 is used when charset is absent, or its name is illegal or unsupported.
        Charset fallback = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(fallback, "");
        return fallback;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AuthChallenge
                && Intrinsics.areEqual(((AuthChallenge) other).read, this.read)
                && Intrinsics.areEqual(((AuthChallenge) other).authParams, this.authParams);
    }

    @Override
    public final int hashCode() {
        // Scheme and parameters both feed the hash, matching equals; the scheme is compared
        // case-sensitively in both.
        return (this.read.hashCode() + 899) * 31 + this.authParams.hashCode();
    }

    @Override
    public final String toString() {
        return this.read + " authParams=" + this.authParams;
    }
}
