package app.common.provider;

/**
 * Supplies a value of type {@code E}.
 */
public interface Provider<E> {
    /**
     * Nothing here says whether repeated calls return the same value.
     */
    E get();
}
