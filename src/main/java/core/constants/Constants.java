/*
 * Holds one shared IntValue of 0, created when the class loads.
 */
package core.constants;

import numbers.IntValue;

import org.jetbrains.annotations.NotNull;

public final class Constants
{
    @NotNull final public static IntValue zero = new IntValue(0);
}
