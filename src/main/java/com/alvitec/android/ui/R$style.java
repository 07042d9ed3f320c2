/*
 * IDs of the AppTheme_Starting and AppTheme_Transparent style resources.
 */
package com.alvitec.android.ui;

public final class R$style {
  public static int AppTheme_Starting = 0x7f140029;
  public static int AppTheme_Transparent = 0x7f14002f;
}
