/*
 * Opens an SQLCipher database through the inherited open-helper methods with a passphrase, and
 * wraps the handle in a CardItem to meet the result-receiver interface.
 */
package o;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

class CipherDatabaseHelper extends SQLiteOpenHelper implements CardInterface.ResultReceiver {
    /**
     * Both readable overrides differ only in passphrase type, string or char array; the two
     * writable overrides below work the same way.
     */
    @Override
    public final CreateAppWithHeaderOutput RemoteActionCompatParcelizer(String str) {
        return new CardItem(getReadableDatabase(str));
    }

    @Override
    public final CreateAppWithHeaderOutput RemoteActionCompatParcelizer(char[] chArr) {
        return new CardItem(getReadableDatabase(chArr));
    }

    @Override
    public final CreateAppWithHeaderOutput write(String str) {
        return new CardItem(getWritableDatabase(str));
    }

    @Override
    public final CreateAppWithHeaderOutput ResultReceiver(char[] chArr) {
        return new CardItem(getWritableDatabase(chArr));
    }
}
