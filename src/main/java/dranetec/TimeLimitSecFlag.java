/*
 * Gives ConfigFlag the com.google.firebase.perf.TimeLimitSec cache key, with no metadata key
 * override.
 */
package dranetec;

import flags.ConfigFlag;

public final class TimeLimitSecFlag extends ConfigFlag {
    public static TimeLimitSecFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.TimeLimitSec";
    }

    public TimeLimitSecFlag() {
        super(0);
    }
}
