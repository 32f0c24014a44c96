/*
 * A value holder for a non-null URL; its equality, hash code and string form depend only on that
 * URL, so two instances with the same URL are equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WebConfiguration {
    public final String url;

    public WebConfiguration(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WebConfiguration) && Intrinsics.areEqual(this.url, ((WebConfiguration) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "WebConfiguration(url=" + this.url + ")";
    }
}
