/*
 * Holds the personalization module's single array resource id as a non-final int.
 */
package com.alvitec.android.personalization;

public final class R$array {
    public static int zakat_month_picker_custom = 2130903049;
}
