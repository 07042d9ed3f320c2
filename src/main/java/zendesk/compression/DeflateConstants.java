/*
 * Holds one shared byte string constant, decoded from hex once when the class loads.
 */
package zendesk.compression;

import org.jetbrains.annotations.NotNull;

import okio.ByteString;

public final class DeflateConstants {
    @NotNull
    public static final ByteString emptyBlock;

    static {
        emptyBlock = ByteString.decodeHex("000000ffff");
    }
}
