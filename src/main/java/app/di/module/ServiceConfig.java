/*
 * Implements NetworkDebugConfig with no members of its own, plus an empty static Companion holder.
 */
package app.di.module;

import org.jetbrains.annotations.NotNull;

public final class ServiceConfig implements NetworkDebugConfig {
    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
