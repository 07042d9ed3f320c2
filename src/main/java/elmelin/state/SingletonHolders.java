/*
 * Marker interface with two member-less implementations, each reached through one shared INSTANCE,
 * so its values differ only by class.
 */
package elmelin.state;

import org.jetbrains.annotations.NotNull;

public interface SingletonHolders {

    public static final class DefaultHolder implements SingletonHolders {
        @NotNull
        public static final DefaultHolder INSTANCE = new DefaultHolder();
    }

    public static final class NoOpHolder implements SingletonHolders {
        @NotNull
        public static final NoOpHolder INSTANCE = new NoOpHolder();
    }
}
