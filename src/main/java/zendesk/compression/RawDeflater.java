/*
 * Bundles a raw deflate pipeline. Bytes written to deflaterSink are compressed by the Deflater and
 * collect in buffer. close shuts the sink.
 */
package zendesk.compression;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.DeflaterSink;

public final class RawDeflater implements Closeable {
    @NotNull
    public final Buffer buffer;
    @NotNull
    public final Deflater deflater;
    @NotNull
    public final DeflaterSink deflaterSink;
    public final boolean leaveOpen;

    public RawDeflater(final boolean leaveOpen) {
        this.leaveOpen = leaveOpen;
        this.buffer = new Buffer();
        // The -1 selects the default compression level. true drops the zlib header and checksum,
        // so the output is raw deflate data.
        final Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterSink(this.buffer, deflater);
    }

    @Override
    public final void close() throws IOException {
        // Closing the okio sink finishes the compressed stream and ends the Deflater, so the
        // object is not reusable afterwards.
        this.deflaterSink.close();
    }
}
