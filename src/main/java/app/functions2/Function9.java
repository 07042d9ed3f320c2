/*
 * Nine-parameter function type extending kotlin.Function<R>; it declares no invoke method.
 */
package app.functions2;

public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {
}
