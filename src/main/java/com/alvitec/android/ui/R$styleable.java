/*
 * Pairs EllipsizedTextView's attribute IDs with their positions in the styled-attribute array.
 */
package com.alvitec.android.ui;

public final class R$styleable {
  /**
   * Index 0 reads ellipsis (0x7f0401df) and index 1 reads ellipsisColor (0x7f0401e0) from the
   * TypedArray that obtainStyledAttributes returns.
   */
  public static int EllipsizedTextView_ellipsis = 0;
  public static int EllipsizedTextView_ellipsisColor = 1;
  public static int[] EllipsizedTextView = {
      0x7f0401df, 0x7f0401e0
  };
}
