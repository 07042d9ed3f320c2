/*
 * Passes a byte array and a string array unchanged to the Check constructor and adds no behaviour
 * of its own.
 */
package tables;

import app.deeplink.Check;

public final class BytesStringsTable extends Check {
    public BytesStringsTable(byte[] bytes, String[] strings) {
        super(bytes, strings);
    }
}
