/*
 * A LazyValue whose value is supplied up front. isInitialized is always true, and getValue returns
 * exactly what the constructor received, which may be null.
 */
package core.util;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class InitializedValue<T> implements LazyValue<T>, Serializable {

    public final T value;

    public InitializedValue(T t) {
        this.value = t;
    }

    @Override // core.util.LazyValue
    public final boolean isInitialized() {
        return true;
    }

    @Override // core.util.LazyValue
    public final T getValue() {
        return this.value;
    }

    @NotNull
    public final String toString() {
        // String.valueOf gives "null" for a null value instead of throwing.
        return String.valueOf(this.value);
    }
}
