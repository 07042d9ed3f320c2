package mvi;

public final class OnceValueHolder<T> {

    public final T value;
    public boolean consumed;

    public OnceValueHolder(T value) {
        this.value = value;
    }

    /**
     * Returns the value the first time it is called, then returns null for subsequent calls.
     */
    public final T takeOnce() {
        // A null value also returns null on the first call, so a null result does not prove the
        // holder was consumed.
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return value;
        }
    }
}
