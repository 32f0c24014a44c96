package app;

import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListInput;

/**
 * Resolves a value from its text form.
 */
public interface KeyTextResolver {
    /**
     * Handling of null or unmatched text is left to implementations.
     */
    InvoiceTypeListInput resolve(String input);
}
