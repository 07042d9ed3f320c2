/*
 * Stateless singleton ErrorEvent; use INSTANCE, since equality falls back to identity.
 */
package insurance.ui;

import org.jetbrains.annotations.NotNull;

public final class BackEvent implements ErrorEvent {
    @NotNull
    public static final BackEvent INSTANCE = new BackEvent();
}
