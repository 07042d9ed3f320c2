/*
 * Exposes one shared ZenlavioInfoItem object through the static INSTANCE field, with no members of
 * its own.
 */
package app.profile;

import app.common.usecase.ZenlavioInfoItem;

import org.jetbrains.annotations.NotNull;

public final class DefaultViewModelProvider implements ZenlavioInfoItem {
    @NotNull
    public static final DefaultViewModelProvider INSTANCE = new DefaultViewModelProvider();
}
