/*
 * A NamedCallable with a getter; the getter is Invokable and, through PropertyOwner, leads back to
 * its property.
 */
package app.types;

import org.jetbrains.annotations.NotNull;

public interface BaseProperty<V> extends NamedCallable<V> {

    @NotNull
    PropertyAccessor<V> getGetter();

    interface PropertyOwner<V> {

        @NotNull
        BaseProperty<V> getProperty();
    }

    interface PropertyAccessor<V> extends PropertyOwner<V>, Invokable<V> {}
}
