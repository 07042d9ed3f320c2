/*
 * Passes its byte array and string table unchanged to Check, adding nothing.
 */
package stringtable2;

import app.deeplink.Check;

public final class ByteStringTable extends Check {

    public ByteStringTable(byte[] data, String[] table) {
        super(data, table);
    }
}
