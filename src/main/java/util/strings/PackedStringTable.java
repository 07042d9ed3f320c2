/*
 * Passes its byte array and string array straight to Check's constructor.
 */
package util.strings;

import app.deeplink.Check;

public final class PackedStringTable extends Check {

	public PackedStringTable(byte[] data, String[] strings) {
		super(data, strings);
	}
}
