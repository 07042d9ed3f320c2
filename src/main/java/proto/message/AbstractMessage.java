/*
 * Base for protobuf-style messages. Its builder merges from a CodedInputStream, and it supplies a
 * stream wrapper that caps how many bytes reach the reader. AbstractParser wraps each
 * length-delimited message in LimitedInputStream, so parsing stops at that message's end instead
 * of reading into the next one.
 */
package proto.message;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public abstract class AbstractMessage implements MessageLite {
    public static abstract class AbstractBuilder<BuilderType extends AbstractBuilder>
            implements MessageLite.Builder {

        /** Stream view that lets at most {@code remaining} bytes be read. */
        public static final class LimitedInputStream extends FilterInputStream {
            /**
             * Bytes still allowed; each read or skip lowers this by the number of bytes actually
             * consumed.
             */
            public int remaining;

            public LimitedInputStream(ByteArrayInputStream byteArrayInputStream, int i) {
                super(byteArrayInputStream);
                this.remaining = i;
            }

            @Override
            public final int available() throws IOException {
                return Math.min(super.available(), this.remaining);
            }

            @Override
            public final int read() throws IOException {
                // Once the cap is spent the stream reports end of input, even when the underlying
                // stream has more bytes.
                if (this.remaining <= 0) {
                    return -1;
                }
                int read = super.read();
                // End of input (-1) leaves the count unchanged.
                if (read >= 0) {
                    this.remaining--;
                }
                return read;
            }

            @Override
            public final long skip(long j) throws IOException {
                long skip = super.skip(Math.min(j, (long) this.remaining));
                if (skip >= 0) {
                    this.remaining = (int) (((long) this.remaining) - skip);
                }
                return skip;
            }

            @Override
            public final int read(byte[] bArr, int i, int i2) throws IOException {
                if (this.remaining <= 0) {
                    return -1;
                }
                // The request is clipped to the cap: with remaining at 5, a request for 10 asks
                // for only 5, and if the stream returns 3, remaining drops to 2.
                int read = super.read(bArr, i,
                        Math.min(i2, this.remaining));
                if (read >= 0) {
                    this.remaining -= read;
                }
                return read;
            }
        }

        public abstract BuilderType mergeFromStream(CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException;

        @Override
        public MessageLite.Builder mergeFrom(CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // The generic entry point just forwards to the subclass's mergeFromStream.
            return mergeFromStream(codedInputStream, extensionRegistryLite);
        }
    }
}
