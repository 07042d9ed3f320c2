package lib.app.modules.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Typed references to the views of layout/activity_onboarding2; every field is non-null once bound. */
public final class ActivityOnboarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LayoutNetworkToggleBinding layoutNetworkToggle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull MaterialButton buttonPrimary,
      @NonNull MaterialButton buttonSecondary,
      @NonNull DotsIndicator dotsIndicator,
      @NonNull LayoutNetworkToggleBinding layoutNetworkToggle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.dotsIndicator = dotsIndicator;
    this.layoutNetworkToggle = layoutNetworkToggle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.alvitec.android.onboarding.R.layout.activity_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityOnboarding2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvitec.android.onboarding.R.id.buttonPrimary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = com.alvitec.android.onboarding.R.id.buttonSecondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = com.alvitec.android.onboarding.R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = com.alvitec.android.onboarding.R.id.layoutNetworkToggle;
      View layoutNetworkToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkToggle == null) {
        break missingId;
      }
      LayoutNetworkToggleBinding binding_layoutNetworkToggle = LayoutNetworkToggleBinding.bind(layoutNetworkToggle);

      id = com.alvitec.android.onboarding.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboarding2Binding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView,
          buttonPrimary,
          buttonSecondary,
          dotsIndicator,
          binding_layoutNetworkToggle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
