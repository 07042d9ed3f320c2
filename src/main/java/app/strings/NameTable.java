/*
 * Passes a byte array and a string array unchanged to the Check constructor and adds nothing else.
 */
package app.strings;

import app.deeplink.Check;

public final class NameTable extends Check {
    public NameTable(byte[] bytes, String[] strings) {
        super(bytes, strings);
    }
}
