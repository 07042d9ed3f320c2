/*
 * Holds typed handles to every view of the card detail layout, so callers can reach them without
 * their own id lookups. A caller gets an instance from one of the two inflate methods or from bind
 * on a view tree it already has; inflate only inflates the layout and then delegates to bind. bind
 * looks up each required id below the root in a fixed order, wraps the included loading layout in
 * a ShimmerBinding, and passes everything to the private constructor. If any id is absent it
 * throws instead of returning a partial binding, so no field is ever null.
 */
package lib.app.common.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.kbpl.button.KbplButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Typed references to the views of layout/activity_card_detail; every field is non-null once bound. */
public final class ActivityCardDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot; bind casts the view it is
   * given to ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding reflects the view
   * tree it was built from; calling bind on a newly inflated tree returns a new object rather than
   * updating this one.
   */
  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  /**
   * bind does not check the declared types separately: findChildViewById returns whatever view
   * carries the id, and a view of another class fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final MaterialButton buttonClaim;

  @NonNull
  public final MaterialButton buttonDataDetail;

  /**
   * Unlike the buttons around it this one is a KbplButton rather than a MaterialButton, so the
   * layout's view with this id must be of that class for bind to succeed.
   */
  @NonNull
  public final KbplButton buttonDonation;

  @NonNull
  public final MaterialButton buttonDonationNew;

  @NonNull
  public final MaterialButton buttonLearnWaitingPeriod;

  @NonNull
  public final MaterialButton buttonVerifNew;

  @NonNull
  public final MaterialButton buttonVerification;

  /**
   * The plain and New variants of the cards, names, balance, pool, donation and verification views
   * are separate required views, so both must exist in the layout because bind requires each id on
   * its own.
   */
  @NonNull
  public final MaterialCardView cardBackground;

  @NonNull
  public final MaterialCardView cardBackgroundNew;

  @NonNull
  public final MaterialCardView cardMemberView;

  @NonNull
  public final MaterialCardView cardMemberViewNew;

  @NonNull
  public final TextView claimInfo;

  @NonNull
  public final TextView claimTitle;

  /**
   * Found below the root by id, so this ConstraintLayout is a nested container and a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView dataMemberInfo;

  @NonNull
  public final TextView dataMemberKtp;

  @NonNull
  public final TextView dataMemberName;

  @NonNull
  public final TextView dataMemberTitle;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final ImageView imageViewWarning;

  /**
   * Holds the binding of the included loading layout rather than the view itself; the shimmer view
   * is reached through loadingView.shimmer or loadingView.getRoot().
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewClaim;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewBalanceEnough;

  @NonNull
  public final TextView textViewBalanceLabel;

  @NonNull
  public final TextView textViewBalanceNew;

  @NonNull
  public final TextView textViewBalanceNotEnough;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNameNew;

  @NonNull
  public final TextView textViewNotVerified;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewPool;

  @NonNull
  public final TextView textViewPoolNew;

  @NonNull
  public final TextView textViewVerified;

  @NonNull
  public final TextView textViewWarning;

  /**
   * Private, so bind is the only way to build an instance, and that is what guarantees every
   * argument has already been checked for null.
   */
  private ActivityCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonClaim,
      @NonNull MaterialButton buttonDataDetail,
      @NonNull KbplButton buttonDonation,
      @NonNull MaterialButton buttonDonationNew,
      @NonNull MaterialButton buttonLearnWaitingPeriod,
      @NonNull MaterialButton buttonVerifNew,
      @NonNull MaterialButton buttonVerification,
      @NonNull MaterialCardView cardBackground,
      @NonNull MaterialCardView cardBackgroundNew,
      @NonNull MaterialCardView cardMemberView,
      @NonNull MaterialCardView cardMemberViewNew,
      @NonNull TextView claimInfo,
      @NonNull TextView claimTitle,
      @NonNull ConstraintLayout contentView,
      @NonNull TextView dataMemberInfo,
      @NonNull TextView dataMemberKtp,
      @NonNull TextView dataMemberName,
      @NonNull TextView dataMemberTitle,
      @NonNull View divider,
      @NonNull ErrorStateView errorView,
      @NonNull ImageView imageViewWarning,
      @NonNull ShimmerBinding loadingView,
      @NonNull EpoxyRecyclerView recyclerViewClaim,
      @NonNull TextView textViewBalance,
      @NonNull TextView textViewBalanceEnough,
      @NonNull TextView textViewBalanceLabel,
      @NonNull TextView textViewBalanceNew,
      @NonNull TextView textViewBalanceNotEnough,
      @NonNull TextView textViewInfo,
      @NonNull TextView textViewName,
      @NonNull TextView textViewNameNew,
      @NonNull TextView textViewNotVerified,
      @NonNull TextView textViewNote,
      @NonNull TextView textViewPool,
      @NonNull TextView textViewPoolNew,
      @NonNull TextView textViewVerified,
      @NonNull TextView textViewWarning) {
    // Arguments arrive in the same order as the field declarations and the lookups in bind; adding
    // a view means keeping all three in step.
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonClaim = buttonClaim;
    this.buttonDataDetail = buttonDataDetail;
    this.buttonDonation = buttonDonation;
    this.buttonDonationNew = buttonDonationNew;
    this.buttonLearnWaitingPeriod = buttonLearnWaitingPeriod;
    this.buttonVerifNew = buttonVerifNew;
    this.buttonVerification = buttonVerification;
    this.cardBackground = cardBackground;
    this.cardBackgroundNew = cardBackgroundNew;
    this.cardMemberView = cardMemberView;
    this.cardMemberViewNew = cardMemberViewNew;
    this.claimInfo = claimInfo;
    this.claimTitle = claimTitle;
    this.contentView = contentView;
    this.dataMemberInfo = dataMemberInfo;
    this.dataMemberKtp = dataMemberKtp;
    this.dataMemberName = dataMemberName;
    this.dataMemberTitle = dataMemberTitle;
    this.divider = divider;
    this.errorView = errorView;
    this.imageViewWarning = imageViewWarning;
    this.loadingView = loadingView;
    this.recyclerViewClaim = recyclerViewClaim;
    this.textViewBalance = textViewBalance;
    this.textViewBalanceEnough = textViewBalanceEnough;
    this.textViewBalanceLabel = textViewBalanceLabel;
    this.textViewBalanceNew = textViewBalanceNew;
    this.textViewBalanceNotEnough = textViewBalanceNotEnough;
    this.textViewInfo = textViewInfo;
    this.textViewName = textViewName;
    this.textViewNameNew = textViewNameNew;
    this.textViewNotVerified = textViewNotVerified;
    this.textViewNote = textViewNote;
    this.textViewPool = textViewPool;
    this.textViewPoolNew = textViewPoolNew;
    this.textViewVerified = textViewVerified;
    this.textViewWarning = textViewWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view to place on screen; every other field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested: the parent still
    // supplies layout parameters, and the explicit addView below does the attaching, so root stays
    // the inflated layout rather than becoming the parent.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_card_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the result goes through the same checks as a direct bind call.
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it still names the missing view, which
    // the message after the block needs.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw below only when an id is missing. The lookups stop at the first absent id,
    // so only one missing view is reported even when several are gone.
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup or when no descendant has the id.
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        // Example: if the toolbar id is absent, id still equals R.id.alvitecToolbar at this break,
        // and the thrown message names that resource.
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonClaim;
      MaterialButton buttonClaim = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaim == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonDataDetail;
      MaterialButton buttonDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDataDetail == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonDonation;
      KbplButton buttonDonation = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonation == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonDonationNew;
      MaterialButton buttonDonationNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonationNew == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonLearnWaitingPeriod;
      MaterialButton buttonLearnWaitingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnWaitingPeriod == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonVerifNew;
      MaterialButton buttonVerifNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifNew == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonVerification;
      MaterialButton buttonVerification = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerification == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.cardBackground;
      MaterialCardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.cardBackgroundNew;
      MaterialCardView cardBackgroundNew = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundNew == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.cardMemberView;
      MaterialCardView cardMemberView = ViewBindings.findChildViewById(rootView, id);
      if (cardMemberView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.cardMemberViewNew;
      MaterialCardView cardMemberViewNew = ViewBindings.findChildViewById(rootView, id);
      if (cardMemberViewNew == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.claimInfo;
      TextView claimInfo = ViewBindings.findChildViewById(rootView, id);
      if (claimInfo == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.claimTitle;
      TextView claimTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.dataMemberInfo;
      TextView dataMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (dataMemberInfo == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.dataMemberKtp;
      TextView dataMemberKtp = ViewBindings.findChildViewById(rootView, id);
      if (dataMemberKtp == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.dataMemberName;
      TextView dataMemberName = ViewBindings.findChildViewById(rootView, id);
      if (dataMemberName == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.dataMemberTitle;
      TextView dataMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataMemberTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.imageViewWarning;
      ImageView imageViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWarning == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.loadingView;
      // The included layout is first found as a plain View and checked here only for presence.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // ShimmerBinding.bind casts this view to ShimmerFrameLayout, so an included layout with a
      // different root type fails here with a ClassCastException rather than a missing-id error.
      // Its own null check cannot fire, because the check above has already excluded null.
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      // Any exception from ShimmerBinding.bind propagates directly, so it never reaches the
      // missing-id message below.
      id = com.alvitec.android.kbpmember.R.id.recyclerViewClaim;
      EpoxyRecyclerView recyclerViewClaim = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClaim == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewBalance;
      TextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewBalanceEnough;
      TextView textViewBalanceEnough = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceEnough == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewBalanceLabel;
      TextView textViewBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewBalanceNew;
      TextView textViewBalanceNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceNew == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewBalanceNotEnough;
      TextView textViewBalanceNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceNotEnough == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewNameNew;
      TextView textViewNameNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameNew == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewNotVerified;
      TextView textViewNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotVerified == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewNote;
      TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewPool;
      TextView textViewPool = ViewBindings.findChildViewById(rootView, id);
      if (textViewPool == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewPoolNew;
      TextView textViewPoolNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoolNew == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewVerified;
      TextView textViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerified == null) {
        break missingId;
      }

      // The last required id; getting past this check means all 38 looked-up views were found.
      id = com.alvitec.android.kbpmember.R.id.textViewWarning;
      TextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      // rootView itself is not looked up by id; it is cast and stored, and the loading view is
      // passed in as its wrapping binding rather than as a view.
      return new ActivityCardDetailBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonClaim,
          buttonDataDetail,
          buttonDonation,
          buttonDonationNew,
          buttonLearnWaitingPeriod,
          buttonVerifNew,
          buttonVerification,
          cardBackground,
          cardBackgroundNew,
          cardMemberView,
          cardMemberViewNew,
          claimInfo,
          claimTitle,
          contentView,
          dataMemberInfo,
          dataMemberKtp,
          dataMemberName,
          dataMemberTitle,
          divider,
          errorView,
          imageViewWarning,
          binding_loadingView,
          recyclerViewClaim,
          textViewBalance,
          textViewBalanceEnough,
          textViewBalanceLabel,
          textViewBalanceNew,
          textViewBalanceNotEnough,
          textViewInfo,
          textViewName,
          textViewNameNew,
          textViewNotVerified,
          textViewNote,
          textViewPool,
          textViewPoolNew,
          textViewVerified,
          textViewWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // an id that rootView's resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, but a layout that no longer
    // matches this class fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
