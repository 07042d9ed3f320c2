/*
 * Data-free ErrorEvent, shared through the static INSTANCE field.
 */
package insurance.ui;

import org.jetbrains.annotations.NotNull;

public final class RetryEvent implements ErrorEvent {
    @NotNull
    public static final RetryEvent INSTANCE = new RetryEvent();
}
