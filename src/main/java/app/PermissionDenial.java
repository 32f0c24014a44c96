/*
 * Value object that pairs a permission name with whether its denial is permanent. Equality, the
 * hash code and the text form all use both fields.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDenial {
    private final String name;
    private final boolean isPermanentlyDenied;

    public PermissionDenial(String str, boolean z) {
        // The name must be non-null; the Kotlin check throws on null.
        Intrinsics.checkNotNullParameter(str, "");
        name = str;
        isPermanentlyDenied = z;
    }

    @Override
    public final boolean equals(Object obj) {
        PermissionDenial permissionDenial = this;
        if (permissionDenial != obj) {
            if (obj instanceof PermissionDenial) {
                PermissionDenial permissionDenial2 = (PermissionDenial) obj;
                // Two instances are equal only when the names compare equal (null-safe) and the
                // flags match.
                if (Intrinsics.areEqual(permissionDenial.name, permissionDenial2.name) && permissionDenial.isPermanentlyDenied == permissionDenial2.isPermanentlyDenied) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PermissionDenial permissionDenial = this;
        String str = permissionDenial.name;
        int hashCode = str != null ? str.hashCode() : 0;
        int i = permissionDenial.isPermanentlyDenied ? 1 : 0;
        // The flag adds 1 or 0 to the name hash times 31. For a name hash h, true gives h*31+1 and
        // false gives h*31, with normal int wrap-around.
        return (hashCode * 31) + (i != 0 ? 1 : i);
    }

    @Override
    public final String toString() {
        PermissionDenial permissionDenial = this;
        return "Permission(name=" + permissionDenial.name + ", isPermanentlyDenied=" + permissionDenial.isPermanentlyDenied + ")";
    }
}
