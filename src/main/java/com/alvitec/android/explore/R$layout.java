/*
 * Maps layout names to the int ids that each binding's inflate method hands to LayoutInflater.
 * Each binding inflates exactly one of these layouts.
 */
package com.alvitec.android.explore;

public final class R$layout {
  public static int activity_explore_filter = 2131558439;

  public static int activity_explore_sort = 2131558440;

  public static int fragment_basic_donation = 2131558847;

  public static int item_campaign_shimmer = 2131559183;

  public static int list_item_category_item = 2131559276;

  public static int list_item_explore_campaign_landscape = 2131559291;

  public static int list_item_explore_filter = 2131559292;

  public static int list_item_explore_sort = 2131559293;

  public static int shimmer_fragment_regular_donation = 2131559998;
}
