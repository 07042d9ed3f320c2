/*
 * A ZenlavioInfoItem with no members of its own, so equality is object identity.
 */
package app.providers2;

import app.common.usecase.ZenlavioInfoItem;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared ZenlavioInfoItem; reuse INSTANCE.
 */
public final class DefaultInstanceProvider implements ZenlavioInfoItem {
    @NotNull
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
}
