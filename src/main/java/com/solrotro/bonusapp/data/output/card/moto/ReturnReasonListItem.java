package com.solrotro.bonusapp.data.output.card.moto;

import java.io.Serializable;

/**
 * A return reason of the mail order and e-commerce settings; no caller reads a field of it.
 */
public class ReturnReasonListItem implements Serializable {
}
