/*
 * Gives ConfigFlag the com.google.firebase.perf.TraceEventCountBackground cache key. It has no
 * metadata key override, and its static instance slot is not filled here.
 */
package dranetec;

import flags.ConfigFlag;

public final class TraceEventCountBackgroundFlag extends ConfigFlag {
    public static TraceEventCountBackgroundFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    public TraceEventCountBackgroundFlag() {
        super(0);
    }
}
