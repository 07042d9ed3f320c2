/*
 * Declares an empty generic marker interface with a single type parameter T.
 */
package markers;

public interface TypeMarker<T> {
}
