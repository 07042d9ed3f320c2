/*
 * Wraps a Source read from a DiskCache entry and lowers that entry's open-source count on close.
 * Once no readers remain and the entry is marked zombie, the entry is removed.
 */
package cache;

import java.io.IOException;

import kotlin.Unit;

import stream.ForwardingSource;
import stream.Source;

public final class ReferenceCountedSource extends ForwardingSource {
    public final DiskCache cache;

    public final DiskCache.Entry entry;

    public boolean closed;

    public ReferenceCountedSource(Source source, DiskCache cache, DiskCache.Entry entry) {
        super(source);
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag makes repeated close calls decrement the count only once.
        if (!closed) {
            closed = true;
            DiskCache diskCache = cache;
            DiskCache.Entry entry = this.entry;
            // The count change and any removal happen under the cache's lock, the same lock
            // CleanupTask holds while it trims.
            synchronized (diskCache) {
                int i = entry.openSourceCount - 1;
                entry.openSourceCount = i;
                if (i == 0 && entry.zombie) {
                    diskCache.removeEntry(entry);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
