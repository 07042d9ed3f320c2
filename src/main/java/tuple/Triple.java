/*
 * Holds three final values; only first carries the type V, while second and third are plain
 * Object.
 */
package tuple;

public final class Triple<V> {
    public final V first;
    public final Object second;
    public final Object third;

    public Triple(V first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Unusable constructor; always throws
    public Triple() {
        throw null;
    }
}
