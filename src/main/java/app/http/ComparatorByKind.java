/*
 * Comparator whose ordering is picked by kind. Kind 0 orders WeightedValue items by quality,
 * highest first; any other kind orders Charset objects by name, ascending.
 */
package app.http;

import charsets.CharsetNames;
import java.nio.charset.Charset;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ComparatorByKind implements Comparator {
    public final int $kind;

    public ComparatorByKind(int kind) {
        this.$kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int kind = this.$kind;
        switch (kind) {
            case 0:
                WeightedValue second = (WeightedValue) obj2;
                WeightedValue first = (WeightedValue) obj;
                // The arguments are swapped so that larger quality sorts first. For qualities 0.5
                // (first) and 0.9 (second), the result is positive, which places 0.9 ahead.
                return ComparisonsKt.compareValues(second.quality, first.quality);
            default:
                // Compares names in argument order, so "A" sorts before "B".
                return ComparisonsKt.compareValues(CharsetNames.nameOf((Charset) obj), CharsetNames.nameOf((Charset) obj2));
        }
    }
}
