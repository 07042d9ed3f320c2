/*
 * Stateless MimezoViewEvent singleton; share INSTANCE instead of constructing new ones.
 */
package app.functions;

import org.jetbrains.annotations.NotNull;

public final class OnLoadMore extends MimezoViewEvent {
    @NotNull
    public static final OnLoadMore INSTANCE = new OnLoadMore();
}
