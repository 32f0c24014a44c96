package app;

import java.io.Serializable;

/**
 * One option of a CountryComboboxData list; serializable as the list's holder is.
 */
public final class ComboboxOption implements Serializable {
}
