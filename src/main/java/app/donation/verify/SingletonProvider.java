/*
 * Declares a ZenlavioInfoItem implementation with no members of its own, shared through the single
 * INSTANCE created when the class loads.
 */
package app.donation.verify;

import app.common.usecase.ZenlavioInfoItem;

import org.jetbrains.annotations.NotNull;

public final class SingletonProvider implements ZenlavioInfoItem {

    @NotNull
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
