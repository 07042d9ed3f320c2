/*
 * Bundles a raw inflate pipeline. Compressed bytes placed in buffer are read back decompressed
 * through inflaterSource, backed by the Inflater. close shuts the source.
 */
package zendesk.compression;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.InflaterSource;

public final class RawInflater implements Closeable {
    @NotNull
    public final Buffer buffer;
    @NotNull
    public final Inflater inflater;
    @NotNull
    public final InflaterSource inflaterSource;
    public final boolean leaveOpen;

    public RawInflater(final boolean leaveOpen) {
        this.leaveOpen = leaveOpen;
        this.buffer = new Buffer();
        // true makes the Inflater expect raw deflate data with no zlib header or checksum.
        final Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        this.inflaterSource = new InflaterSource(this.buffer, inflater);
    }

    @Override
    public final void close() throws IOException {
        // Closing the okio source ends the Inflater and closes buffer, so no further reads work
        // afterwards.
        this.inflaterSource.close();
    }
}
