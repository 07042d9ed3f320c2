package zendesk.compression;

import org.jetbrains.annotations.NotNull;

import zr.k_2;

/**
 * Holds deflate byte constants.
 */
public final class DeflateConstants {
    @NotNull
    public static final k_2 emptyBlock;

    static {
        // The bytes are 00 00 00 ff ff, the tail that a deflate sync flush writes.
        emptyBlock = k_2.a_2.b("000000ffff");
    }
}
