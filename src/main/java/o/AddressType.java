/*
 * Immutable value holding an id, texts, a list of items and an encryption token.
 */
package o;

import java.util.List;

public final class AddressType {
    public final String code;
    public final String description;
    public final EncryptionToken encryptionToken;
    public final String id;
    public final List<AddressTypeItem> items;
    public final String label;
    public final String name;
    public final String summary;

    /**
     * Argument order differs from the field order: id, name, items, label, description, code,
     * summary, then the token, so callers must pass positions carefully.
     */
    public AddressType(String str, String str2, List<AddressTypeItem> list, String str3, String str4, String str5, String str6, EncryptionToken encryptionToken) {
        this.id = str;
        this.name = str2;
        this.items = list;
        this.label = str3;
        this.description = str4;
        this.code = str5;
        this.summary = str6;
        this.encryptionToken = encryptionToken;
    }
}
