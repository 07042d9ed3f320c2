/*
 * ErrorEvent singleton with no data; INSTANCE is the shared value.
 */
package insurance.ui;

import org.jetbrains.annotations.NotNull;

public final class RefreshEvent implements ErrorEvent {
    @NotNull
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
