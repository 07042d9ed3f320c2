/*
 * Contract for a value that reports whether it is ready and returns it.
 */
package core.util;

public interface LazyValue<T> {
    boolean isInitialized();

    T getValue();
}
