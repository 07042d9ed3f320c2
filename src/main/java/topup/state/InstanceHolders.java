/*
 * Marker interface with two singleton implementations, EmptyHolder and DefaultHolder, each exposed
 * as INSTANCE and holding no instance state; callers tell them apart by identity or type.
 */
package topup.state;

import org.jetbrains.annotations.NotNull;

public interface InstanceHolders {

    public static final class EmptyHolder implements InstanceHolders {

        @NotNull
        public static final InstanceHolders.EmptyHolder INSTANCE = new InstanceHolders.EmptyHolder();
    }


    public static final class DefaultHolder implements InstanceHolders {

        @NotNull
        public static final InstanceHolders.DefaultHolder INSTANCE = new InstanceHolders.DefaultHolder();
    }
}
