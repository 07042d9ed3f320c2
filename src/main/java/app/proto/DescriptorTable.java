/*
 * Wraps a byte array and a string array by handing both unchanged to Check's constructor.
 */
package app.proto;

import app.deeplink.Check;

public final class DescriptorTable extends Check {
    public DescriptorTable(byte[] bytes, String[] strings) {
        super(bytes, strings);
    }
}
