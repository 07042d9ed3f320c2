/*
 * Wraps the guide screen's inflated layout in typed fields: a toolbar, a NestedScrollView content
 * area, an error view, a loading binding, separate EpoxyRecyclerViews for FAQ and guide items, and
 * three text views. bind looks up nine ids beneath the root in field order and throws at the first
 * one that is absent, naming it. The loading view is passed to this package's ShimmerBinding
 * before the remaining lookups continue. Both inflate overloads end in bind, so a binding made
 * either way has passed the same checks.
 */
package app.core.main.kbp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;

/** Typed references to the views of layout/activity_kbp_guide; every field is non-null once bound. */
public final class GuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  /**
   * Typed as NestedScrollView, so the contentView id in this layout must belong to that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final ShimmerBinding loadingView;

  /**
   * recyclerViewFaq and recyclerViewGuide are different views with different ids, and both are
   * required.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerViewFaq;

  @NonNull
  public final EpoxyRecyclerView recyclerViewGuide;

  @NonNull
  public final TextView textViewFaqTitle;

  @NonNull
  public final TextView textViewGuideTitle;

  @NonNull
  public final TextView textViewHelp;

  private GuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull NestedScrollView contentView,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding loadingView,
      @NonNull EpoxyRecyclerView recyclerViewFaq,
      @NonNull EpoxyRecyclerView recyclerViewGuide,
      @NonNull TextView textViewFaqTitle,
      @NonNull TextView textViewGuideTitle,
      @NonNull TextView textViewHelp) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerViewFaq = recyclerViewFaq;
    this.recyclerViewGuide = recyclerViewGuide;
    this.textViewFaqTitle = textViewFaqTitle;
    this.textViewGuideTitle = textViewGuideTitle;
    this.textViewHelp = textViewHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the layout root. The manual
    // addView then honours attachToParent, which requires a non-null parent.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_kbp_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the exit path below can name whichever view was
    // absent.
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // ShimmerBinding resolves to this package's own class, so its bind rules apply to the
      // loading subtree.
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.kbpmember.R.id.recyclerViewFaq;
      EpoxyRecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaq == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.recyclerViewGuide;
      EpoxyRecyclerView recyclerViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuide == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewFaqTitle;
      TextView textViewFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewGuideTitle;
      TextView textViewGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuideTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a missing textViewHelp is reported only when all eight earlier
      // views exist.
      id = com.alvitec.android.kbpmember.R.id.textViewHelp;
      TextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      return new GuideBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          contentView,
          errorView,
          binding_loadingView,
          recyclerViewFaq,
          recyclerViewGuide,
          textViewFaqTitle,
          textViewGuideTitle,
          textViewHelp);
    }
    // getResourceName turns the int id into a package:id/name string, for example one ending
    // id/recyclerViewFaq when only the FAQ recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
