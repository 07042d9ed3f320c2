/*
 * Keeps the given provider and gives each instance its own HashMap of entries, which starts empty.
 */
package perf.cache;

import android.content.Context;

import b8.b_2;

import java.util.HashMap;

public final class PerfCacheHolder {
    public final b_2<v7.a_2> provider;
    public final HashMap entries;

    public PerfCacheHolder(Context context, b_2<v7.a_2> provider) {
        HashMap hashMap = new HashMap();
        this.entries = hashMap;
        this.provider = provider;
    }
}
