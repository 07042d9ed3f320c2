/*
 * Gives typed access to the helped-member detail screen: a toolbar, a content ConstraintLayout, an
 * error view, an image, a loading binding, two EpoxyRecyclerViews, and eight text views for name,
 * info, disease, fund and section titles. inflate creates the tree and finishes in bind. bind
 * resolves fifteen ids beneath the root one at a time in field order, leaving the labeled block at
 * the first absent one so only that id is reported. The loading view goes through this package's
 * ShimmerBinding, and the instance is built only once every lookup has succeeded.
 */
package app.core.main.kbp.databinding;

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

/** Typed references to the views of layout/activity_helped_detail; every field is non-null once bound. */
public final class HelpedDetailBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(). It is the same object as the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding produced from the loadingView view, whose own getRoot() returns that view.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewDetail;

  @NonNull
  public final EpoxyRecyclerView recyclerViewVerification;

  @NonNull
  public final TextView textViewDetailTitle;

  /**
   * Disease and fund each have a value view and a separate label view, and all four ids are
   * required.
   */
  @NonNull
  public final TextView textViewDisease;

  @NonNull
  public final TextView textViewDiseaseLabel;

  @NonNull
  public final TextView textViewFund;

  @NonNull
  public final TextView textViewFundLabel;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewVerificationTitle;

  private HelpedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ConstraintLayout contentView,
      @NonNull ErrorStateView errorView,
      @NonNull ImageView imageView,
      @NonNull ShimmerBinding loadingView,
      @NonNull EpoxyRecyclerView recyclerViewDetail,
      @NonNull EpoxyRecyclerView recyclerViewVerification,
      @NonNull TextView textViewDetailTitle,
      @NonNull TextView textViewDisease,
      @NonNull TextView textViewDiseaseLabel,
      @NonNull TextView textViewFund,
      @NonNull TextView textViewFundLabel,
      @NonNull TextView textViewInfo,
      @NonNull TextView textViewName,
      @NonNull TextView textViewVerificationTitle) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.contentView = contentView;
    this.errorView = errorView;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewVerification = recyclerViewVerification;
    this.textViewDetailTitle = textViewDetailTitle;
    this.textViewDisease = textViewDisease;
    this.textViewDiseaseLabel = textViewDiseaseLabel;
    this.textViewFund = textViewFund;
    this.textViewFundLabel = textViewFundLabel;
    this.textViewInfo = textViewInfo;
    this.textViewName = textViewName;
    this.textViewVerificationTitle = textViewVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is the layout's top view.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_helped_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static HelpedDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block label and the id variable work together: every failed check breaks out with id
    // already set to the view being sought.
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Bound before the recyclers and text views are checked, so any exception from the nested
      // bind comes before reports about later ids.
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.kbpmember.R.id.recyclerViewDetail;
      EpoxyRecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.recyclerViewVerification;
      EpoxyRecyclerView recyclerViewVerification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVerification == null) {
        break missingId;
      }

      // From here eight TextView lookups follow in alphabetical order of their ids, the same order
      // as the fields.
      id = com.alvitec.android.kbpmember.R.id.textViewDetailTitle;
      TextView textViewDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewDisease;
      TextView textViewDisease = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisease == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewDiseaseLabel;
      TextView textViewDiseaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiseaseLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewFund;
      TextView textViewFund = ViewBindings.findChildViewById(rootView, id);
      if (textViewFund == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewFundLabel;
      TextView textViewFundLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundLabel == null) {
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

      id = com.alvitec.android.kbpmember.R.id.textViewVerificationTitle;
      TextView textViewVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationTitle == null) {
        break missingId;
      }

      // All fifteen locals are non-null at this point, and the root cast to ConstraintLayout is
      // the last way construction can fail.
      return new HelpedDetailBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          contentView,
          errorView,
          imageView,
          binding_loadingView,
          recyclerViewDetail,
          recyclerViewVerification,
          textViewDetailTitle,
          textViewDisease,
          textViewDiseaseLabel,
          textViewFund,
          textViewFundLabel,
          textViewInfo,
          textViewName,
          textViewVerificationTitle);
    }
    // Example: if the first fourteen views are present and textViewVerificationTitle is absent, id
    // equals R.id.textViewVerificationTitle and the thrown NullPointerException names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
