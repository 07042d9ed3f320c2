/*
 * Immutable holder for three int values, fixed at construction and exposed as public final fields.
 */
package app.perf;

public final class TripleInts {
    public final int first;
    public final int second;
    public final int third;

    public TripleInts(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
