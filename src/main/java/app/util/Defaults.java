/*
 * Holds one shared Defaults instance, created when the class loads.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public final class Defaults {
    @NotNull
    public static final Defaults instance = new Defaults();
}
