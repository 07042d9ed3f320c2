/*
 * Three-argument function type extending kotlin.Function<R> whose invoke returns R.
 */
package app.functions2;

public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
