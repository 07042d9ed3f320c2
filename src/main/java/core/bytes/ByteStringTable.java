/*
 * Pairs a byte array with a string array and passes both unchanged to Check.
 */
package core.bytes;

import app.deeplink.Check;

public final class ByteStringTable extends Check {

    public ByteStringTable(byte[] data, String[] strings) {
        super(data, strings);
    }
}
