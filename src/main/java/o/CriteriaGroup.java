package o;

import java.util.List;

/**
 * One group of the detailed campaign search ("Mall", "Sector" or "Firm") and its rows.
 */
public final class CriteriaGroup {
    public String type;
    public List<CriteriaItem> items;
}
