/*
 * Stateless MimezoViewEvent singleton; ProductSelectionCallback sends INSTANCE when its id is 0.
 */
package app.functions;

import org.jetbrains.annotations.NotNull;

public final class OnRetryClicked extends MimezoViewEvent {
    @NotNull
    public static final OnRetryClicked INSTANCE = new OnRetryClicked();
}
