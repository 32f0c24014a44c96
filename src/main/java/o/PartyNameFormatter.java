/*
 * Derives a display name from a firm or a subgroup, chosen by the type code: "F" uses the firm's
 * name and "S" the subgroup's. Any other code, or a null item for the chosen code, leaves name
 * null.
 */
package o;

import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.SubGroupListItem;

import java.util.Locale;

public final class PartyNameFormatter {
    public String label;
    public SubGroupListItem subGroup;
    public FirmListItem firm;
    public String name;
    public String type;
    public boolean active;

    public PartyNameFormatter(SubGroupListItem subGroupListItem, FirmListItem firmListItem, String str) {
        subGroup = subGroupListItem;
        firm = firmListItem;
        type = str;
        if ("F".equals(str) && firm != null) {
            this.name = VMMoreMenu.formatName((firm.getNameText() != null ? firm.getNameText().trim() : "").toLowerCase(new Locale("TR")), null);
        } else if ("S".equals(str) && subGroup != null) {
            this.name = VMMoreMenu.formatName((subGroup.getSubGroupName() != null ? subGroup.getSubGroupName().trim() : "").toLowerCase(new Locale("TR")), null);
        }
    }
}
