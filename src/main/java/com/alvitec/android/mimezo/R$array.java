/*
 * Holds one array resource id as a static, non-final int.
 */
package com.alvitec.android.mimezo;

public final class R$array {
    public static int mimezo_sort_order_types = 2130903047;
}
