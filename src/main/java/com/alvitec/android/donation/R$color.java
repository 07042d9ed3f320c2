/*
 * Maps three chip color names to resource IDs that code reads at run time.
 */
package com.alvitec.android.donation;

/**
 * The fields are static but not final, so Java does not treat them as constant expressions.
 */
public final class R$color {
  public static int bg_chip_selector = 0x7f060029;

  public static int stroke_chip_selector = 0x7f0603fa;

  public static int text_chip_selector = 0x7f060401;
}
