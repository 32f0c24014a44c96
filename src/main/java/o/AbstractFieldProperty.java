/*
 * Formats one Joda-Time field of an instant: subclasses supply the instant, the field and the
 * chronology, and the final getters render the field's value as full or short text for a locale.
 * Equality and hashing combine the field's extracted value, its field type and the chronology. The
 * default chronology() throws, so equals (after its earlier checks pass) and hashCode need
 * subclasses to override it.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;

import java.io.Serializable;
import java.util.Locale;

public abstract class AbstractFieldProperty implements Serializable {
    protected abstract long getInstant();

    public abstract DateTimeField getField();

    /**
     * Subclasses must override this, or any equals call that reaches the chronology comparison,
     * and every hashCode call, will throw.
     */
    protected Chronology chronology() {
        throw new UnsupportedOperationException("The method getChronology() was added in v1.4 and needs to be implemented by subclasses of AbstractReadableInstantFieldProperty");
    }

    public final String getText(Locale locale) {
        return getField().getAsText(getInstant(), locale);
    }

    public final String getLabel(Locale locale) {
        return getField().getAsShortText(getInstant(), locale);
    }

    public boolean equals(Object obj) {
        boolean same;
        boolean equal;
        boolean matches;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractFieldProperty)) {
            return false;
        }
        AbstractFieldProperty other = (AbstractFieldProperty) obj;
        // Compares extracted values, not instants: with a minute-of-hour field, 10:30 and 11:30
        // both yield 30 and pass this check.
        if (getField().get(getInstant()) != other.getField().get(other.getInstant()) || !getField().getType().equals(other.getField().getType())) {
            return false;
        }
        Chronology chronology = chronology();
        Chronology chronology2 = other.chronology();
        if (chronology == chronology2) {
            same = true;
        } else {
            same = false;
        }
        if (chronology == null || chronology2 == null) {
            equal = false;
        } else {
            equal = chronology.equals(chronology2);
        }
        // Chronologies match if they are the same reference (including both null) or are equal by
        // equals().
        if (!same && !equal) {
            matches = false;
        } else {
            matches = true;
        }
        if (!matches) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Weights the field value by 17, so a value of 3 contributes 51 before the type and
        // chronology hashes are added.
        return (getField().get(getInstant()) * 17) + getField().getType().hashCode() + chronology().hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Property[");
        sb.append(getField().getName());
        sb.append("]");
        return sb.toString();
    }
}
