/*
 * Holds an operation name, a route and a list of component definitions in final fields, with
 * equals, hashCode and toString built from all three. EMPTY and the no-argument constructor both
 * give two empty strings and an empty list.
 */
package o;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CellsPage {

    public static final Companion Companion = new Companion((byte) 0);
    public static final CellsPage EMPTY = new CellsPage((byte) 0);

    public final String operation;
    public final String route;
    public final List<AbstractComponentDefinition> components;

    /**
     * Each argument is null-checked before any field is set, so a null throws at once; the list is
     * kept as given, not copied.
     */
    public CellsPage(String operation, String route, List<? extends AbstractComponentDefinition> components) {
        Intrinsics.checkNotNullParameter(operation, "");
        Intrinsics.checkNotNullParameter(route, "");
        Intrinsics.checkNotNullParameter(components, "");
        this.operation = operation;
        this.route = route;
        this.components = (List<AbstractComponentDefinition>) components;
    }

    private CellsPage(byte b) {
        this("", "", CollectionsKt.emptyList());
    }

    public CellsPage() {
        this((byte) 0);
    }

    /**
     * Two pages are equal when operation, route and component lists are all equal; a null or
     * non-CellsPage argument gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CellsPage)) {
                return false;
            }
            CellsPage cellsPage = (CellsPage) obj;
            if (!Intrinsics.areEqual(this.operation, cellsPage.operation) || !Intrinsics.areEqual(this.route, cellsPage.route) || !Intrinsics.areEqual(this.components, cellsPage.components)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the hashes as (operation * 31 + route) * 31 + components; for EMPTY that is (0 * 31
     * + 0) * 31 + 1 = 1, since an empty string hashes to 0 and an empty list to 1.
     */
    public final int hashCode() {
        String operation = this.operation;
        int i = 0;
        int hashCode = (operation != null ? operation.hashCode() : 0) * 31;
        String route = this.route;
        int hashCode2 = (hashCode + (route != null ? route.hashCode() : 0)) * 31;
        List<AbstractComponentDefinition> list = this.components;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "CellsPage(operation=" + this.operation + ", route=" + this.route + ", components=" + this.components + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
