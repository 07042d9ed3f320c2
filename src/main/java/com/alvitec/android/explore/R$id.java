/*
 * Maps view id names to the int ids that the binding classes pass to
 * ViewBindings.findChildViewById. One name can label views in several layouts. For example,
 * recyclerView is looked up by the filter, sort and basic donation bindings, and layoutContainer
 * by both the shimmer and category bindings.
 */
package com.alvitec.android.explore;

/**
 * The fields are static and not final, so each bind call reads the current value at run time.
 * Because they are not constants, they cannot serve as switch case labels.
 */
public final class R$id {
  public static int appBarLayout = 2131361879;

  public static int buttonApply = 2131361955;

  public static int buttonCategory = 2131361968;

  public static int buttonFilter = 2131361992;

  public static int buttonSort = 2131362033;

  public static int cardViewImage = 2131362076;

  public static int errorStateView = 2131362398;

  public static int imageViewCampaign = 2131362549;

  public static int imageViewCorpBadge = 2131362573;

  public static int imageViewOrganizationBadge = 2131362591;

  public static int imageViewSelected = 2131362600;

  public static int imageViewVerifiedBadge = 2131362605;

  public static int layoutBadges = 2131362693;

  public static int layoutContainer = 2131362703;

  public static int progressBar = 2131362939;

  public static int recyclerView = 2131362967;

  public static int selectionSection = 2131363022;

  public static int textViewZenlavio = 2131363347;

  public static int textViewCategory = 2131363350;

  public static int textViewCollected = 2131363358;

  public static int textViewDaysRemaining = 2131363377;

  public static int textViewDaysRemainingLabel = 2131363378;

  public static int textViewDescription = 2131363385;

  public static int textViewReceivedDonation = 2131363482;

  public static int textViewTitle = 2131363525;

  public static int toolbar = 2131363642;

  public static int viewIndicatorCategory = 2131363703;

  public static int viewIndicatorFilter = 2131363704;

  public static int viewIndicatorSort = 2131363705;
}
