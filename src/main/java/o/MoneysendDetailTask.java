/*
 * A Serializable holder whose only field is a public list of ContractListItem.
 */
package o;

import com.solrotro.bonusapp.data.output.invoice.ContractListItem;

import java.io.Serializable;
import java.util.List;

public final class MoneysendDetailTask implements Serializable {
    public List<ContractListItem> contractList;
}
