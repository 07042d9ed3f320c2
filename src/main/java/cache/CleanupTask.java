/*
 * Background task that holds the cache's lock while it trims a DiskCache to size and rebuilds its
 * journal when needed. Failures are recorded as flags on the cache instead of being thrown.
 */
package cache;

import java.io.IOException;

import stream.DiscardingSink;
import stream.Streams;

import tasks.Task;

public final class CleanupTask extends Task {
    public final DiskCache cache;

    public CleanupTask(DiskCache cache, String str) {
        super(str, true);
        this.cache = cache;
    }

    @Override
    public final long run() {
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            // Nothing is done for a cache that is not yet initialized or is already closed.
            if (!diskCache.initialized || diskCache.closed) {
                return -1L;
            }
            try {
                diskCache.trimToSize();
            } catch (IOException unused) {
                diskCache.trimFailed = true;
            }
            try {
                if (diskCache.journalRebuildRequired()) {
                    diskCache.rebuildJournal();
                    // The counter is reset because the freshly rebuilt journal holds no redundant
                    // operations.
                    diskCache.redundantOpCount = 0;
                }
            } catch (IOException unused2) {
                diskCache.rebuildFailed = true;
                // After a failed rebuild the journal writer is replaced by a buffered discarding
                // sink, so later journal writes are dropped instead of failing.
                diskCache.journalWriter = Streams.buffer(new DiscardingSink());
            }
            return -1L;
        }
    }
}
