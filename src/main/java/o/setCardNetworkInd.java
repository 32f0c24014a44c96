package o;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Collects the conditions of one named group, rendered joined by AND.
 */
public final class setCardNetworkInd<T> {
    private final getEtbCurrentAmount<T, ?> owner;
    public final String name;
    final List<setDcStatus> statuses;

    setCardNetworkInd(getEtbCurrentAmount<T, ?> getetbcurrentamount, String str) {
        this.owner = getetbcurrentamount;
        this.name = str;
        this.statuses = new ArrayList();
    }

    public final void addCondition(setDcStatus condition, setDcStatus... moreConditions) {
        // Property conditions are checked against the owner first; a foreign property throws and
        // nothing is added.
        if (condition instanceof setDcStatus.PropertyCondition) {
            checkProperty(((setDcStatus.PropertyCondition) condition).property);
        }
        this.statuses.add(condition);
        int length = moreConditions.length;
    }

    /**
     * Matches by identity, not equals; with no owner every property is accepted.
     */
    public final void checkProperty(getSalCurrentAmount getsalcurrentamount) {
        getEtbCurrentAmount<T, ?> getetbcurrentamount = this.owner;
        if (getetbcurrentamount != null) {
            boolean found = false;
            for (getSalCurrentAmount property : getetbcurrentamount.getProperties()) {
                if (getsalcurrentamount == property) {
                    found = true;
                    break;
                }
            }
            if (found) {
                return;
            }
            throw new SalNotificationInfoItem("Property '" + getsalcurrentamount.name + "' is not part of " + this.owner);
        }
    }

    /**
     * Emits conditions in insertion order, each followed by its values, so text and values stay
     * aligned; three conditions give "A AND B AND C".
     */
    final void appendTo(StringBuilder builder, String builderString, List<Object> values) {
        ListIterator<setDcStatus> listIterator = this.statuses.listIterator();
        while (listIterator.hasNext()) {
            // False only before the first element, so no leading AND.
            if (listIterator.hasPrevious()) {
                builder.append(" AND ");
            }
            setDcStatus constraint = listIterator.next();
            constraint.appendTo(builder, builderString);
            constraint.appendValuesTo(values);
        }
    }
}
