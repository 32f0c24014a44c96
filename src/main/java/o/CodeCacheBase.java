package o;

import androidx.databinding.ObservableField;

/**
 * Adds nothing to ObservableField (createFilesDir, the type app.TransactionTableFragment reads the debit statement through) and only exists as an abstract named subtype.
 */
public abstract class CodeCacheBase extends ObservableField {
}
