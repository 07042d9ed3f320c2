/*
 * Holds the personalization module's only style resource id, DialogTheme, as a non-final int.
 */
package com.alvitec.android.personalization;

public final class R$style {
    public static int DialogTheme = 2132017498;
}
