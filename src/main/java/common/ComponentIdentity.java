/*
 * Immutable key made of a component name and an integer id; equals and hashCode both use both
 * fields, and a null name is allowed but equals only another null name.
 */
package common;

public final class ComponentIdentity {
    public final String componentName;
    private final int uniqueId;

    public ComponentIdentity(String componentName, int uniqueId) {
        this.componentName = componentName;
        this.uniqueId = uniqueId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ComponentIdentity other = (ComponentIdentity) obj;
        // Ids are compared first as the cheaper check, and unequal ids end the comparison.
        if (this.uniqueId != other.uniqueId) {
            return false;
        }
        String str = this.componentName;
        String str2 = other.componentName;
        if (str != null) {
            return str.equals(str2);
        }
        if (str2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.componentName;
        // Name hash times 31 plus the id, wrapping on overflow; with a null name and id 7 the hash
        // is 7.
        return ((str != null ? str.hashCode() : 0) * 31) + this.uniqueId;
    }

    @Override
    public final String toString() {
        return "ComponentIdentity{componentName='" + this.componentName + '\'' + ", uniqueId=" + this.uniqueId + '}';
    }
}
