/*
 * Like LookupStrings, hands its byte and string arrays to Check's constructor unchanged.
 */
package stringtable;

import app.deeplink.Check;

public final class StringPool extends Check {

    public StringPool(byte[] bytes, String[] strings) {
        super(bytes, strings);
    }
}
