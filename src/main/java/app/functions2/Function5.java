/*
 * Five-parameter function type extending kotlin.Function<R>; it declares no invoke method.
 */
package app.functions2;

public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
}
