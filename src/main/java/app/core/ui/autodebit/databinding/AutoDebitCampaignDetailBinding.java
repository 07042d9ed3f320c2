/*
 * Binds the campaign detail layout. Its CoordinatorLayout root holds an app bar with a collapsing
 * toolbar and toolbar, a pager with a dots indicator, an EpoxyRecyclerView, a donate button and
 * its container, a floating action button, an error view and an included shimmer. inflate builds
 * the tree and passes it to bind. bind finds each child by id in a fixed order and wraps the
 * shimmer include in this package's ShimmerBinding. It then either returns an immutable holder or
 * throws, naming the first missing id.
 */
package app.core.ui.autodebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Typed references to the views of layout/activity_auto_debit_campaign_detail; every field is non-null once bound. */
public final class AutoDebitCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonDonate;

  @NonNull
  public final FloatingActionButton buttonLovelist;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * Nested binding for the included shimmer, not a view; its root is the view found under
   * R.id.includedShimmer.
   */
  @NonNull
  public final ShimmerBinding includedShimmer;

  @NonNull
  public final LinearLayout layoutDonateButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AutoDebitCampaignDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton buttonDonate,
      @NonNull FloatingActionButton buttonLovelist,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DotsIndicator dotsIndicator,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding includedShimmer,
      @NonNull LinearLayout layoutDonateButton,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonDonate = buttonDonate;
    this.buttonLovelist = buttonLovelist;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dotsIndicator = dotsIndicator;
    this.errorView = errorView;
    this.includedShimmer = includedShimmer;
    this.layoutDonateButton = layoutDonateButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDebitCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDebitCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent. Attaching by
    // hand below lets bind receive the layout's own CoordinatorLayout root.
    View root = inflater.inflate(com.alvitec.android.autodebitui.R.layout.activity_auto_debit_campaign_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static AutoDebitCampaignDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing id; only a full set of views
    // reaches the return.
    missingId: {
      id = com.alvitec.android.autodebitui.R.id.appBarLayout;
      // findChildViewById searches under rootView, and the assignment casts its result. A view
      // with the right id but another class throws ClassCastException rather than the missing-id
      // error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.buttonDonate;
      MaterialButton buttonDonate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonate == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.buttonLovelist;
      FloatingActionButton buttonLovelist = ViewBindings.findChildViewById(rootView, id);
      if (buttonLovelist == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.includedShimmer;
      // Found as a plain View because ShimmerBinding.bind does its own cast.
      View includedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmer == null) {
        break missingId;
      }
      // Binding at once means a wrong shimmer root type fails here, before layoutDonateButton and
      // the later ids are checked.
      ShimmerBinding binding_includedShimmer = ShimmerBinding.bind(includedShimmer);

      id = com.alvitec.android.autodebitui.R.id.layoutDonateButton;
      LinearLayout layoutDonateButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonateButton == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CoordinatorLayout fails only after every
      // child has been found.
      return new AutoDebitCampaignDetailBinding((CoordinatorLayout) rootView,
          appBarLayout,
          buttonDonate,
          buttonLovelist,
          collapsingToolbarLayout,
          dotsIndicator,
          errorView,
          binding_includedShimmer,
          layoutDonateButton,
          recyclerView,
          toolbar,
          viewPager);
    }
    // For example, if appBarLayout through errorView resolve but includedShimmer does not, id
    // holds R.id.includedShimmer and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
