/*
 * Resource IDs of the ellipsis and ellipsisColor attributes, the same two values that
 * R$styleable.EllipsizedTextView lists.
 */
package com.alvitec.android.ui;

public final class R$attr {
  public static int ellipsis = 0x7f0401df;
  public static int ellipsisColor = 0x7f0401e0;
}
