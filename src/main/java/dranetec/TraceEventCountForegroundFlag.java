/*
 * Gives ConfigFlag the com.google.firebase.perf.TraceEventCountForeground cache key. It has no
 * metadata key override, and its static instance slot is not filled here.
 */
package dranetec;

import flags.ConfigFlag;

public final class TraceEventCountForegroundFlag extends ConfigFlag {
    public static TraceEventCountForegroundFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    public TraceEventCountForegroundFlag() {
        super(0);
    }
}
