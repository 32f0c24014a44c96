/*
 * Supplies an input stream together with a string key and a FastFalconInput entry type.
 */
package o;

import java.io.InputStream;

interface FastFalconSource {
    InputStream openStream();

    String getKey();

    FastFalconInput.Entry.Type getType();
}
