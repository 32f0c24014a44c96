package common;

import com.solrotro.bonusapp.data.output.invoice.ContractListItem;

import java.io.Serializable;
import java.util.List;

/**
 * The contracts one tab of the contract pages screen lists; its fragment keeps them in its
 * arguments.
 */
public class SavedContractList implements Serializable {
    public List<ContractListItem> contracts;
}
