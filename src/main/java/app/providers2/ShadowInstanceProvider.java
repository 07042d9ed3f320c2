/*
 * Same shape as DefaultInstanceProvider, but a distinct class, so the two singletons never compare
 * equal.
 */
package app.providers2;

import app.common.usecase.ZenlavioInfoItem;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared ZenlavioInfoItem; reuse INSTANCE.
 */
public final class ShadowInstanceProvider implements ZenlavioInfoItem {
    @NotNull
    public static final ShadowInstanceProvider INSTANCE = new ShadowInstanceProvider();
}
