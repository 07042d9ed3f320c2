package zendesk.compression;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import org.jetbrains.annotations.NotNull;

import zr.g_2;
import zr.l_2;

/**
 * Owns one raw deflater and its buffer. close() closes only deflaterSink.
 */
public final class RawDeflater implements Closeable {
    @NotNull
    public final g_2 buffer;
    @NotNull
    public final Deflater deflater;
    @NotNull
    public final l_2 deflaterSink;
    public final boolean leaveOpen;

    public RawDeflater(final boolean leaveOpen) {
        this.leaveOpen = leaveOpen;
        this.buffer = new g_2();
        // Level -1 selects the default compression level. true drops the zlib header and checksum,
        // so the output is raw deflate data.
        final Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new l_2(this.buffer, deflater);
    }

    @Override
    public final void close() throws IOException {
        this.deflaterSink.close();
    }
}
