/*
 * Declares no methods; the static INSTANCE field gives callers one shared ZenlavioInfoItem to
 * reference.
 */
package app.common.usecase;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton implementation of ZenlavioInfoItem.
 */
public final class DefaultSuspendSource implements ZenlavioInfoItem {
    @NotNull
    public static final DefaultSuspendSource INSTANCE = new DefaultSuspendSource();
}
