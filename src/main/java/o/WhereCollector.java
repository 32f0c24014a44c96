/*
 * Gathers greenDAO where-conditions for one DAO and writes them out as a single AND-joined SQL
 * fragment with its bind values. addCondition checks each property condition against the owner's
 * properties through checkProperty before storing any condition, so a rejected property leaves the
 * list unchanged, and appendTo later renders the stored conditions in insertion order.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public final class WhereCollector<T> {
    private final AbstractDao<T, ?> owner;
    public final String name;
    final List<WhereCondition> statuses;

    WhereCollector(AbstractDao<T, ?> getetbcurrentamount, String str) {
        this.owner = getetbcurrentamount;
        this.name = str;
        this.statuses = new ArrayList();
    }

    public final void addCondition(WhereCondition condition, WhereCondition... moreConditions) {
        if (condition instanceof WhereCondition.PropertyCondition) {
            checkProperty(((WhereCondition.PropertyCondition) condition).property);
        }
        int length = moreConditions.length;
        for (int i = 0; i < length; i++) {
            if (moreConditions[i] instanceof WhereCondition.PropertyCondition) {
                checkProperty(((WhereCondition.PropertyCondition) moreConditions[i]).property);
            }
        }
        this.statuses.add(condition);
        for (int i = 0; i < length; i++) {
            this.statuses.add(moreConditions[i]);
        }
    }

    /**
     * Identity comparison: the property must be the very object the DAO lists, not an equal one;
     * with a null owner every property is accepted.
     */
    public final void checkProperty(Property getsalcurrentamount) {
        AbstractDao<T, ?> getetbcurrentamount = this.owner;
        if (getetbcurrentamount != null) {
            boolean found = false;
            for (Property property : getetbcurrentamount.getProperties()) {
                if (getsalcurrentamount == property) {
                    found = true;
                    break;
                }
            }
            if (found) {
                return;
            }
            throw new DaoException("Property '" + getsalcurrentamount.name + "' is not part of " + this.owner);
        }
    }

    final void appendTo(StringBuilder builder, String builderString, List<Object> values) {
        ListIterator<WhereCondition> listIterator = this.statuses.listIterator();
        while (listIterator.hasNext()) {
            // hasPrevious is false only before the first element, so conditions A, B, C become A
            // AND B AND C, and their values are appended to values in that same order; an empty
            // list appends nothing.
            if (listIterator.hasPrevious()) {
                builder.append(" AND ");
            }
            WhereCondition constraint = listIterator.next();
            constraint.appendTo(builder, builderString);
            constraint.appendValuesTo(values);
        }
    }
}
