/*
 * Final subclass of Check that passes a byte array and a string array straight to the superclass
 * constructor and adds nothing else.
 */
package app.text.table;

import app.deeplink.Check;

public final class ByteKeyedTable extends Check {
    public ByteKeyedTable(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
