/*
 * Maps drawable resource names for the explore screens to int ids. The values are only handles:
 * each one is turned into an image at run time through a resources lookup.
 */
package com.alvitec.android.explore;

/**
 * The fields are static but not final, so reads happen at run time and none of them can be used as
 * a switch case label or other compile-time constant.
 */
public final class R$drawable {
  public static int bg_card_campaign = 2131231120;

  public static int bg_category_all = 2131231121;

  public static int bg_gradient_blue = 2131231129;

  public static int gradient_black_grey = 2131231274;

  public static int ic_category = 2131231400;

  public static int ic_check = 2131231403;

  public static int ic_filter = 2131231566;

  public static int ic_info_white = 2131231653;

  public static int ic_new = 2131231765;

  public static int ic_search = 2131231886;

  public static int ic_verified_badge_small = 2131231978;

  public static int ic_white_dot = 2131232021;

  public static int shape_circle_azure_6dp = 2131232207;
}
