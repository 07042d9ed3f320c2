/*
 * Stateless view event singleton; send and compare the shared INSTANCE.
 */
package app.functions;

import org.jetbrains.annotations.NotNull;

public final class OnBackClicked extends MimezoViewEvent {
    @NotNull
    public static final OnBackClicked INSTANCE = new OnBackClicked();
}
