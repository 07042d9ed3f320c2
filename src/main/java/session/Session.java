/*
 * Read-only view of a session: a non-null name plus active and expired flags.
 */
package session;

import org.jetbrains.annotations.NotNull;

public interface Session {

    @NotNull String getName();

    boolean isActive();

    boolean isExpired();

}
