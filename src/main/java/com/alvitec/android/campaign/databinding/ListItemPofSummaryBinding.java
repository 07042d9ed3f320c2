/*
 * Wraps an inflated list_item_pof_summary layout and exposes its children as final fields: text
 * views, images, a button, a progress bar, shimmer containers and ConstraintLayout helpers such as
 * barriers, a flow and groups. inflate builds the tree from the layout resource, can attach it to
 * a parent, and then hands the root to bind. bind finds each required child by id in a fixed order
 * and throws on the first one it cannot find, naming its resource. The root must be a
 * ConstraintLayout and is stored twice, as rootView and as donationPoolRoot. Once constructed, the
 * binding only holds references and never looks views up again.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.campaign.R;
import com.alvitec.kbpl.badge.KbplBadge;

public final class ListItemPofSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as donationPoolRoot, because bind passes the one
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badgeContinuousProgram;

  @NonNull
  public final KbplBadge badgeRab;

  @NonNull
  public final AppCompatTextView badgeRegularDonation;

  /**
   * Barriers, like the Flow and the Groups further down, are ConstraintLayout helper views with
   * ids of their own, so bind requires each one to exist in the layout just as it does for visible
   * widgets.
   */
  @NonNull
  public final Barrier barrierBadges;

  @NonNull
  public final Barrier barrierDonationPoolNominal;

  @NonNull
  public final ConstraintLayout containerPoolNotes;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout donationPoolRoot;

  @NonNull
  public final Flow flowDonationTarget;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling one
   * of these groups shows or hides several widgets at once.
   */
  @NonNull
  public final Group groupCollectedDonation;

  @NonNull
  public final Group groupCollectedInsurance;

  @NonNull
  public final Group groupDonationDetail;

  @NonNull
  public final Group groupDonationTarget;

  @NonNull
  public final Group groupErrorRemainingFund;

  @NonNull
  public final Group groupErrorTabarruFund;

  @NonNull
  public final ImageView iconDonation;

  @NonNull
  public final ImageView iconSeeAll;

  /**
   * Typed ImageButton, so a plain ImageView under image_button_love would fail the assignment in
   * bind even though it is found.
   */
  @NonNull
  public final ImageButton imageButtonLove;

  @NonNull
  public final ImageView imageCollectedHelp;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final ImageView imagePromoteIcon;

  @NonNull
  public final ImageView imageReloadPoolOfFund;

  @NonNull
  public final ImageView imageReloadTabarruFund;

  @NonNull
  public final ProgressBar progressBarCampaignDetail;

  /**
   * ShimmerFrameLayout is a container that draws an animated shimmer over its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerDonationPoolNominal;

  @NonNull
  public final ShimmerFrameLayout shimmerTabarruFund;

  @NonNull
  public final AppCompatTextView textAvailableDonationTitle;

  @NonNull
  public final AppCompatTextView textCollectedDonationTitle;

  @NonNull
  public final AppCompatTextView textCollectedSeeAll;

  @NonNull
  public final AppCompatTextView textDonationPoolNominal;

  @NonNull
  public final AppCompatTextView textPoolOfFundNotes;

  @NonNull
  public final AppCompatTextView textReloadPoolOfFund;

  @NonNull
  public final AppCompatTextView textReloadTabarruFund;

  @NonNull
  public final TextView textViewCampaignTitle;

  @NonNull
  public final TextView textViewCollectedDonation;

  @NonNull
  public final TextView textViewDonorCount;

  @NonNull
  public final TextView textViewDonorCountLabel;

  @NonNull
  public final TextView textViewTargetDonation;

  @NonNull
  public final TextView textViewTargetTitle;

  /**
   * Private, so the only way to build an instance is through bind, after every argument has been
   * found. Many parameters share a type, so the argument order here must line up exactly with the
   * call in bind; a swapped pair would still compile and would bind the wrong views to the fields.
   */
  private ListItemPofSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badgeContinuousProgram, @NonNull KbplBadge badgeRab,
      @NonNull AppCompatTextView badgeRegularDonation, @NonNull Barrier barrierBadges,
      @NonNull Barrier barrierDonationPoolNominal, @NonNull ConstraintLayout containerPoolNotes,
      @NonNull ConstraintLayout donationPoolRoot, @NonNull Flow flowDonationTarget,
      @NonNull Group groupCollectedDonation, @NonNull Group groupCollectedInsurance,
      @NonNull Group groupDonationDetail, @NonNull Group groupDonationTarget,
      @NonNull Group groupErrorRemainingFund, @NonNull Group groupErrorTabarruFund,
      @NonNull ImageView iconDonation, @NonNull ImageView iconSeeAll,
      @NonNull ImageButton imageButtonLove, @NonNull ImageView imageCollectedHelp,
      @NonNull ImageView imageHelp, @NonNull ImageView imagePromoteIcon,
      @NonNull ImageView imageReloadPoolOfFund, @NonNull ImageView imageReloadTabarruFund,
      @NonNull ProgressBar progressBarCampaignDetail,
      @NonNull ShimmerFrameLayout shimmerDonationPoolNominal,
      @NonNull ShimmerFrameLayout shimmerTabarruFund,
      @NonNull AppCompatTextView textAvailableDonationTitle,
      @NonNull AppCompatTextView textCollectedDonationTitle,
      @NonNull AppCompatTextView textCollectedSeeAll,
      @NonNull AppCompatTextView textDonationPoolNominal,
      @NonNull AppCompatTextView textPoolOfFundNotes,
      @NonNull AppCompatTextView textReloadPoolOfFund,
      @NonNull AppCompatTextView textReloadTabarruFund, @NonNull TextView textViewCampaignTitle,
      @NonNull TextView textViewCollectedDonation, @NonNull TextView textViewDonorCount,
      @NonNull TextView textViewDonorCountLabel, @NonNull TextView textViewTargetDonation,
      @NonNull TextView textViewTargetTitle) {
    this.rootView = rootView;
    this.badgeContinuousProgram = badgeContinuousProgram;
    this.badgeRab = badgeRab;
    this.badgeRegularDonation = badgeRegularDonation;
    this.barrierBadges = barrierBadges;
    this.barrierDonationPoolNominal = barrierDonationPoolNominal;
    this.containerPoolNotes = containerPoolNotes;
    this.donationPoolRoot = donationPoolRoot;
    this.flowDonationTarget = flowDonationTarget;
    this.groupCollectedDonation = groupCollectedDonation;
    this.groupCollectedInsurance = groupCollectedInsurance;
    this.groupDonationDetail = groupDonationDetail;
    this.groupDonationTarget = groupDonationTarget;
    this.groupErrorRemainingFund = groupErrorRemainingFund;
    this.groupErrorTabarruFund = groupErrorTabarruFund;
    this.iconDonation = iconDonation;
    this.iconSeeAll = iconSeeAll;
    this.imageButtonLove = imageButtonLove;
    this.imageCollectedHelp = imageCollectedHelp;
    this.imageHelp = imageHelp;
    this.imagePromoteIcon = imagePromoteIcon;
    this.imageReloadPoolOfFund = imageReloadPoolOfFund;
    this.imageReloadTabarruFund = imageReloadTabarruFund;
    this.progressBarCampaignDetail = progressBarCampaignDetail;
    this.shimmerDonationPoolNominal = shimmerDonationPoolNominal;
    this.shimmerTabarruFund = shimmerTabarruFund;
    this.textAvailableDonationTitle = textAvailableDonationTitle;
    this.textCollectedDonationTitle = textCollectedDonationTitle;
    this.textCollectedSeeAll = textCollectedSeeAll;
    this.textDonationPoolNominal = textDonationPoolNominal;
    this.textPoolOfFundNotes = textPoolOfFundNotes;
    this.textReloadPoolOfFund = textReloadPoolOfFund;
    this.textReloadTabarruFund = textReloadTabarruFund;
    this.textViewCampaignTitle = textViewCampaignTitle;
    this.textViewCollectedDonation = textViewCollectedDonation;
    this.textViewDonorCount = textViewDonorCount;
    this.textViewDonorCountLabel = textViewDonorCountLabel;
    this.textViewTargetDonation = textViewTargetDonation;
    this.textViewTargetTitle = textViewTargetTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and stays detached.
   */
  @NonNull
  public static ListItemPofSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always passes attachToRoot false, so a given parent only supplies layout
   * params for the root. A null parent with attachToParent true makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ListItemPofSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pof_summary, parent, false);
    // Adding the root by hand after inflation means bind always receives the inflated root.
    // Inflating with attachToRoot true would hand back the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first miss, so the error names only that id
   * even if later views are also absent. A child found under an id but of a different class than
   * its field makes the assignment throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ListItemPofSummaryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // break missingId leaves this block, skipping the constructor call, and lands on the error
    // path with id still holding the id that failed. The label and the later String variable share
    // a name without clashing, because Java keeps labels in their own namespace.
    missingId: {
      // If rootView is not a ViewGroup, it has no children to search, so this first lookup returns
      // null and the error names badge_continuous_program.
      id = R.id.badge_continuous_program;
      AppCompatTextView badgeContinuousProgram = ViewBindings.findChildViewById(rootView, id);
      if (badgeContinuousProgram == null) {
        break missingId;
      }

      id = R.id.badge_rab;
      KbplBadge badgeRab = ViewBindings.findChildViewById(rootView, id);
      if (badgeRab == null) {
        break missingId;
      }

      id = R.id.badge_regular_donation;
      AppCompatTextView badgeRegularDonation = ViewBindings.findChildViewById(rootView, id);
      if (badgeRegularDonation == null) {
        break missingId;
      }

      id = R.id.barrier_badges;
      Barrier barrierBadges = ViewBindings.findChildViewById(rootView, id);
      if (barrierBadges == null) {
        break missingId;
      }

      id = R.id.barrier_donation_pool_nominal;
      Barrier barrierDonationPoolNominal = ViewBindings.findChildViewById(rootView, id);
      if (barrierDonationPoolNominal == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id, unlike donationPoolRoot just below, which is the
      // root itself.
      id = R.id.container_pool_notes;
      ConstraintLayout containerPoolNotes = ViewBindings.findChildViewById(rootView, id);
      if (containerPoolNotes == null) {
        break missingId;
      }

      // The root stands in for donationPoolRoot, so id is not updated here. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before any of the later lookups
      // run.
      ConstraintLayout donationPoolRoot = (ConstraintLayout) rootView;

      id = R.id.flow_donation_target;
      Flow flowDonationTarget = ViewBindings.findChildViewById(rootView, id);
      if (flowDonationTarget == null) {
        break missingId;
      }

      id = R.id.group_collected_donation;
      Group groupCollectedDonation = ViewBindings.findChildViewById(rootView, id);
      if (groupCollectedDonation == null) {
        break missingId;
      }

      id = R.id.group_collected_insurance;
      Group groupCollectedInsurance = ViewBindings.findChildViewById(rootView, id);
      if (groupCollectedInsurance == null) {
        break missingId;
      }

      id = R.id.group_donation_detail;
      Group groupDonationDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDonationDetail == null) {
        break missingId;
      }

      // Example: if every earlier view is present but group_donation_target is missing, id holds
      // R.id.group_donation_target when the break runs. The message then names that entry, and
      // later lookups such as group_error_remaining_fund are never attempted.
      id = R.id.group_donation_target;
      Group groupDonationTarget = ViewBindings.findChildViewById(rootView, id);
      if (groupDonationTarget == null) {
        break missingId;
      }

      id = R.id.group_error_remaining_fund;
      Group groupErrorRemainingFund = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorRemainingFund == null) {
        break missingId;
      }

      id = R.id.group_error_tabarru_fund;
      Group groupErrorTabarruFund = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorTabarruFund == null) {
        break missingId;
      }

      id = R.id.icon_donation;
      ImageView iconDonation = ViewBindings.findChildViewById(rootView, id);
      if (iconDonation == null) {
        break missingId;
      }

      id = R.id.icon_see_all;
      ImageView iconSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (iconSeeAll == null) {
        break missingId;
      }

      id = R.id.image_button_love;
      ImageButton imageButtonLove = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLove == null) {
        break missingId;
      }

      id = R.id.image_collected_help;
      ImageView imageCollectedHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageCollectedHelp == null) {
        break missingId;
      }

      id = R.id.image_help;
      ImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.image_promote_icon;
      ImageView imagePromoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePromoteIcon == null) {
        break missingId;
      }

      id = R.id.image_reload_pool_of_fund;
      ImageView imageReloadPoolOfFund = ViewBindings.findChildViewById(rootView, id);
      if (imageReloadPoolOfFund == null) {
        break missingId;
      }

      id = R.id.image_reload_tabarru_fund;
      ImageView imageReloadTabarruFund = ViewBindings.findChildViewById(rootView, id);
      if (imageReloadTabarruFund == null) {
        break missingId;
      }

      id = R.id.progress_bar_campaign_detail;
      ProgressBar progressBarCampaignDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCampaignDetail == null) {
        break missingId;
      }

      // Both shimmer containers are required, so a layout lacking either one fails here at bind
      // time rather than later, when code first touches the field.
      id = R.id.shimmer_donation_pool_nominal;
      ShimmerFrameLayout shimmerDonationPoolNominal = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDonationPoolNominal == null) {
        break missingId;
      }

      id = R.id.shimmer_tabarru_fund;
      ShimmerFrameLayout shimmerTabarruFund = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTabarruFund == null) {
        break missingId;
      }

      id = R.id.text_available_donation_title;
      AppCompatTextView textAvailableDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableDonationTitle == null) {
        break missingId;
      }

      id = R.id.text_collected_donation_title;
      AppCompatTextView textCollectedDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCollectedDonationTitle == null) {
        break missingId;
      }

      id = R.id.text_collected_see_all;
      AppCompatTextView textCollectedSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textCollectedSeeAll == null) {
        break missingId;
      }

      id = R.id.text_donation_pool_nominal;
      AppCompatTextView textDonationPoolNominal = ViewBindings.findChildViewById(rootView, id);
      if (textDonationPoolNominal == null) {
        break missingId;
      }

      id = R.id.text_pool_of_fund_notes;
      AppCompatTextView textPoolOfFundNotes = ViewBindings.findChildViewById(rootView, id);
      if (textPoolOfFundNotes == null) {
        break missingId;
      }

      id = R.id.text_reload_pool_of_fund;
      AppCompatTextView textReloadPoolOfFund = ViewBindings.findChildViewById(rootView, id);
      if (textReloadPoolOfFund == null) {
        break missingId;
      }

      id = R.id.text_reload_tabarru_fund;
      AppCompatTextView textReloadTabarruFund = ViewBindings.findChildViewById(rootView, id);
      if (textReloadTabarruFund == null) {
        break missingId;
      }

      id = R.id.text_view_campaign_title;
      TextView textViewCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignTitle == null) {
        break missingId;
      }

      id = R.id.text_view_collected_donation;
      TextView textViewCollectedDonation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollectedDonation == null) {
        break missingId;
      }

      id = R.id.text_view_donor_count;
      TextView textViewDonorCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonorCount == null) {
        break missingId;
      }

      id = R.id.text_view_donor_count_label;
      TextView textViewDonorCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonorCountLabel == null) {
        break missingId;
      }

      id = R.id.text_view_target_donation;
      TextView textViewTargetDonation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTargetDonation == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, the block returns and the error path below does not run for
      // this call.
      id = R.id.text_view_target_title;
      TextView textViewTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTargetTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as donationPoolRoot, so both
      // fields reference the same view.
      return new ListItemPofSummaryBinding((ConstraintLayout) rootView, badgeContinuousProgram,
          badgeRab, badgeRegularDonation, barrierBadges, barrierDonationPoolNominal,
          containerPoolNotes, donationPoolRoot, flowDonationTarget, groupCollectedDonation,
          groupCollectedInsurance, groupDonationDetail, groupDonationTarget,
          groupErrorRemainingFund, groupErrorTabarruFund, iconDonation, iconSeeAll, imageButtonLove,
          imageCollectedHelp, imageHelp, imagePromoteIcon, imageReloadPoolOfFund,
          imageReloadTabarruFund, progressBarCampaignDetail, shimmerDonationPoolNominal,
          shimmerTabarruFund, textAvailableDonationTitle, textCollectedDonationTitle,
          textCollectedSeeAll, textDonationPoolNominal, textPoolOfFundNotes, textReloadPoolOfFund,
          textReloadTabarruFund, textViewCampaignTitle, textViewCollectedDonation,
          textViewDonorCount, textViewDonorCountLabel, textViewTargetDonation, textViewTargetTitle);
    }
    // Converts the stored id into its full resource name, made of package, type and entry, so the
    // message points at the absent entry. The thrown exception is a NullPointerException carrying
    // that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
