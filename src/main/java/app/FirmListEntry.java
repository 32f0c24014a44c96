package app;

import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.SubGroupListItem;

import java.util.Locale;

import o.VMMoreMenu;

/**
 * A row of the firm selection lists: a firm group ("S") or a firm ("F"), with the text the search
 * matches and, for a firm paid or contracted before, which history it has ("T" payment, else
 * contract).
 */
public class FirmListEntry {
    public SubGroupListItem subGroup;
    public FirmListItem firm;
    public String type;
    public String searchText = "";
    public boolean paidBefore;
    public String historyType;

    public FirmListEntry(SubGroupListItem subGroup, FirmListItem firm, String type) {
        this.subGroup = subGroup;
        this.firm = firm;
        this.type = type;
        String name = firm != null ? firm.getNameText() : subGroup != null ? subGroup.getSubGroupName() : null;
        if (name != null) {
            // Prepared as the adapter's filter prepares the query, so that contains matches.
            this.searchText = VMMoreMenu.replaceTurkishChars(name.toLowerCase(new Locale("TR")));
        }
    }
}
