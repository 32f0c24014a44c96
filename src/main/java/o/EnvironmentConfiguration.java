/*
 * Pairs an environment id with its WebEnvironment, both required non-null, as a value type with
 * equals, hashCode and toString over the two fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentConfiguration {
    final String id;
    public final WebEnvironment web;

    public EnvironmentConfiguration(String id, WebEnvironment web) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(web, "");
        this.id = id;
        this.web = web;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EnvironmentConfiguration)) {
                return false;
            }
            EnvironmentConfiguration environmentConfiguration = (EnvironmentConfiguration) obj;
            // Both id and web must be equal; a null or a different type gives false.
            if (!Intrinsics.areEqual(this.id, environmentConfiguration.id) || !Intrinsics.areEqual(this.web, environmentConfiguration.web)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        String id = this.id;
        int i = 0;
        // Computes id hash * 31 + web hash; an id of "a" (hash 97) gives 97 * 31 = 3007 plus the
        // web hash.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        WebEnvironment web = this.web;
        if (web != null) {
            i = web.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "EnvironmentConfiguration(id=" + this.id + ", web=" + this.web + ")";
    }
}
