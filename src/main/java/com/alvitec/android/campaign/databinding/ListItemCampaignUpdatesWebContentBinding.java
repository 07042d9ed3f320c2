/*
 * Binds the web-content variant of a campaign-update row. inflate builds
 * list_item_campaign_updates_web_content and hands the root to bind, which looks up thirteen
 * required children by ID in a fixed order and passes them to the private constructor. Both
 * inflate overloads converge on bind, so any instance holds non-null references to every view. The
 * description is a WebView, and viewBackground is typed as a ConstraintLayout here. A missing
 * child ends binding with a NullPointerException naming the first absent ID in lookup order.
 */
package com.alvitec.android.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignUpdatesWebContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewProfilePicture;

  @NonNull
  public final ImageView imageViewCampaignUpdatesAvatar;

  @NonNull
  public final TextView textViewCampaignUpdateWebZenlavioName;

  @NonNull
  public final TextView textViewCampaignUpdateWebDateTime;

  /**
   * Typed as WebView despite the textView prefix. It has no setText and takes its content through
   * WebView calls.
   */
  @NonNull
  public final WebView textViewCampaignUpdateWebDescription;

  @NonNull
  public final TextView textViewCampaignUpdateWebDisbursement;

  @NonNull
  public final TextView textViewCampaignUpdateWebTitle;

  /**
   * Typed as ConstraintLayout, so the view under this ID must be one. A plain View there would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout viewBackground;

  @NonNull
  public final View viewCircleUpdate;

  /**
   * viewFirst through viewThird are four separate views. The fields, the constructor parameters
   * and the lookups all order them First, Fourth, Second, Third, not numerically.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewFourth;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Called only from bind. The four numbered views arrive in First, Fourth, Second, Third order,
   * and all share the View type, so a swap would still compile.
   */
  private ListItemCampaignUpdatesWebContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewProfilePicture,
      @NonNull ImageView imageViewCampaignUpdatesAvatar,
      @NonNull TextView textViewCampaignUpdateWebZenlavioName,
      @NonNull TextView textViewCampaignUpdateWebDateTime,
      @NonNull WebView textViewCampaignUpdateWebDescription,
      @NonNull TextView textViewCampaignUpdateWebDisbursement,
      @NonNull TextView textViewCampaignUpdateWebTitle, @NonNull ConstraintLayout viewBackground,
      @NonNull View viewCircleUpdate, @NonNull View viewFirst, @NonNull View viewFourth,
      @NonNull View viewSecond, @NonNull View viewThird) {
    this.rootView = rootView;
    this.cardViewProfilePicture = cardViewProfilePicture;
    this.imageViewCampaignUpdatesAvatar = imageViewCampaignUpdatesAvatar;
    this.textViewCampaignUpdateWebZenlavioName = textViewCampaignUpdateWebZenlavioName;
    this.textViewCampaignUpdateWebDateTime = textViewCampaignUpdateWebDateTime;
    this.textViewCampaignUpdateWebDescription = textViewCampaignUpdateWebDescription;
    this.textViewCampaignUpdateWebDisbursement = textViewCampaignUpdateWebDisbursement;
    this.textViewCampaignUpdateWebTitle = textViewCampaignUpdateWebTitle;
    this.viewBackground = viewBackground;
    this.viewCircleUpdate = viewCircleUpdate;
    this.viewFirst = viewFirst;
    this.viewFourth = viewFourth;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignUpdatesWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignUpdatesWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. parent only supplies layout
    // params here, and attaching happens below.
    View root = inflater.inflate(R.layout.list_item_campaign_updates_web_content, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignUpdatesWebContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing.
    int id;
    // Leaving this block by break skips the return and reaches the error path. An instance is
    // built only when all thirteen lookups succeed.
    missingId: {
      id = R.id.cardViewProfilePicture;
      MaterialCardView cardViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignUpdatesAvatar;
      ImageView imageViewCampaignUpdatesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignUpdatesAvatar == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateWebZenlavioName;
      TextView textViewCampaignUpdateWebZenlavioName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateWebZenlavioName == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateWebDateTime;
      TextView textViewCampaignUpdateWebDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateWebDateTime == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateWebDescription;
      // The generic lookup casts to WebView. A TextView left under this ID would fail with
      // ClassCastException, not with a missing-ID error.
      WebView textViewCampaignUpdateWebDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateWebDescription == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateWebDisbursement;
      TextView textViewCampaignUpdateWebDisbursement = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateWebDisbursement == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateWebTitle;
      TextView textViewCampaignUpdateWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateWebTitle == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      ConstraintLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewCircleUpdate;
      View viewCircleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleUpdate == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. With viewFourth and viewSecond both absent, the
      // message names viewFourth, since it is looked up first.
      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewFourth;
      View viewFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewFourth == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // ahead of a wrong root type.
      return new ListItemCampaignUpdatesWebContentBinding((ConstraintLayout) rootView,
          cardViewProfilePicture, imageViewCampaignUpdatesAvatar,
          textViewCampaignUpdateWebZenlavioName, textViewCampaignUpdateWebDateTime,
          textViewCampaignUpdateWebDescription, textViewCampaignUpdateWebDisbursement,
          textViewCampaignUpdateWebTitle, viewBackground, viewCircleUpdate, viewFirst, viewFourth,
          viewSecond, viewThird);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
