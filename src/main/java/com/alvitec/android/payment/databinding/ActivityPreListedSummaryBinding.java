/*
 * Wraps the view tree of one layout in an object holding twenty-five typed references to its
 * children plus the ConstraintLayout root. Both inflate methods build the tree and hand its root
 * to bind. bind looks up each child by resource id in a fixed order, turning three included
 * subtrees into nested bindings as soon as they are found. The first lookup that returns null
 * stops the chain, and bind throws a NullPointerException naming that id, so any binding it
 * returns has every field set. The class keeps no other state: callers read the public final
 * fields after bind.
 */
package com.alvitec.android.payment.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alvitec.android.commonui.databinding.ViewClevertapNativeDisplayBinding;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.commonui.view.arclayout.ArcRelativeLayout;
public final class ActivityPreListedSummaryBinding
implements ViewBinding {
    /**
     * This is the view given to bind. It is cast to ConstraintLayout only in the final constructor
     * call, so a root of another type fails with ClassCastException after all twenty-five lookups
     * have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The binding only holds this animation view. Loading or playing an animation is left to
     * whatever code uses the field.
     */
    @NonNull
    public final LottieAnimationView animateLoveCoin;
    /**
     * One of three ComposeView fields, with itemSectionThankYouCompose and streakComposeView. The
     * binding locates them but sets no content on them.
     */
    @NonNull
    public final ComposeView evsaZaBannerComposeView;
    /**
     * Typed as CardView, so the cast in bind requires the view carrying this id to be a CardView
     * or a subclass, whatever its id suggests. Otherwise the cast throws ClassCastException.
     */
    @NonNull
    public final CardView buttonFloating;
    @NonNull
    public final MaterialButton buttonMainHome;
    /**
     * A TextView, not a button type, so any click handling must be attached by the caller.
     */
    @NonNull
    public final TextView buttonSeeCalendarStreak;
    /**
     * A nested binding over the subtree found under the id clevertap_native_display. That id is
     * spelled with underscores, unlike this field, so a search for one name will not find the
     * other.
     */
    @NonNull
    public final ViewClevertapNativeDisplayBinding clevertapNativeDisplay;
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ErrorStateView errorView;
    @NonNull
    public final ArcRelativeLayout holderImageSummary;
    @NonNull
    public final ImageView imageViewSummary;
    @NonNull
    public final ComposeView itemSectionThankYouCompose;
    @NonNull
    public final FrameLayout layoutButton;
    @NonNull
    public final LinearLayoutCompat layoutDonationStreakSection;
    @NonNull
    public final ConstraintLayout layoutThankYouAndDonationStreak;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Both shimmer fields are nested bindings, built by their own classes' bind methods from the
     * raw child views found under the matching ids.
     */
    @NonNull
    public final ShimmerPreListedDonationStreakBinding shimmerDonationStreakSection;
    @NonNull
    public final ShimmerPreListedSummaryBinding shimmerSummarySection;
    /**
     * Held as a plain View, like viewDividerDonationStreak, so bind applies no cast and any view
     * class with this id satisfies the lookup.
     */
    @NonNull
    public final View spacer;
    @NonNull
    public final ComposeView streakComposeView;
    @NonNull
    public final TextView textViewDonationStreakDescription;
    @NonNull
    public final TextView textViewDonationStreakTitle;
    @NonNull
    public final TextView textViewFloating;
    @NonNull
    public final TextView textViewSummaryDescription;
    @NonNull
    public final TextView textViewSummaryTitle;
    @NonNull
    public final View viewDividerDonationStreak;

    /**
     * Private and called only from bind, after every reference has been found. The twenty-six
     * parameters must stay in the same order as the arguments at the return in bind. Several share
     * a type, such as the five TextViews and three ComposeViews, so a swap would compile without
     * error and bind the wrong view.
     */
    private ActivityPreListedSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animateLoveCoin, @NonNull ComposeView evsaZaBannerComposeView, @NonNull CardView buttonFloating, @NonNull MaterialButton buttonMainHome, @NonNull TextView buttonSeeCalendarStreak, @NonNull ViewClevertapNativeDisplayBinding clevertapNativeDisplay, @NonNull ConstraintLayout contentView, @NonNull ErrorStateView errorView, @NonNull ArcRelativeLayout holderImageSummary, @NonNull ImageView imageViewSummary, @NonNull ComposeView itemSectionThankYouCompose, @NonNull FrameLayout layoutButton, @NonNull LinearLayoutCompat layoutDonationStreakSection, @NonNull ConstraintLayout layoutThankYouAndDonationStreak, @NonNull NestedScrollView nestedScrollView, @NonNull ShimmerPreListedDonationStreakBinding shimmerDonationStreakSection, @NonNull ShimmerPreListedSummaryBinding shimmerSummarySection, @NonNull View spacer, @NonNull ComposeView streakComposeView, @NonNull TextView textViewDonationStreakDescription, @NonNull TextView textViewDonationStreakTitle, @NonNull TextView textViewFloating, @NonNull TextView textViewSummaryDescription, @NonNull TextView textViewSummaryTitle, @NonNull View viewDividerDonationStreak) {
        this.rootView = rootView;
        this.animateLoveCoin = animateLoveCoin;
        this.evsaZaBannerComposeView = evsaZaBannerComposeView;
        this.buttonFloating = buttonFloating;
        this.buttonMainHome = buttonMainHome;
        this.buttonSeeCalendarStreak = buttonSeeCalendarStreak;
        this.clevertapNativeDisplay = clevertapNativeDisplay;
        this.contentView = contentView;
        this.errorView = errorView;
        this.holderImageSummary = holderImageSummary;
        this.imageViewSummary = imageViewSummary;
        this.itemSectionThankYouCompose = itemSectionThankYouCompose;
        this.layoutButton = layoutButton;
        this.layoutDonationStreakSection = layoutDonationStreakSection;
        this.layoutThankYouAndDonationStreak = layoutThankYouAndDonationStreak;
        this.nestedScrollView = nestedScrollView;
        this.shimmerDonationStreakSection = shimmerDonationStreakSection;
        this.shimmerSummarySection = shimmerSummarySection;
        this.spacer = spacer;
        this.streakComposeView = streakComposeView;
        this.textViewDonationStreakDescription = textViewDonationStreakDescription;
        this.textViewDonationStreakTitle = textViewDonationStreakTitle;
        this.textViewFloating = textViewFloating;
        this.textViewSummaryDescription = textViewSummaryDescription;
        this.textViewSummaryTitle = textViewSummaryTitle;
        this.viewDividerDonationStreak = viewDividerDonationStreak;
    }

    @NonNull
    public static ActivityPreListedSummaryBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when the chain falls through it holds the id of
        // the first view that was not found. Adding a required view takes a lookup, a null check,
        // a field, a constructor parameter and a slot in the return call.
        int id = com.alvitec.android.payment.R.id.animateLoveCoin;
        // ViewBindings.findChildViewById searches the children of view and their subtrees, not
        // view itself, so the root's own id never satisfies a lookup. A child of a different class
        // than the cast expects throws ClassCastException rather than reaching the null check.
        LottieAnimationView animateLoveCoin = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (animateLoveCoin != null) {
            id = com.alvitec.android.payment.R.id.evsaZaBannerComposeView;
            ComposeView evsaZaBannerComposeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (evsaZaBannerComposeView != null) {
                id = com.alvitec.android.payment.R.id.buttonFloating;
                CardView buttonFloating = (CardView) ViewBindings.findChildViewById(view, id);
                if (buttonFloating != null) {
                    id = com.alvitec.android.payment.R.id.buttonMainHome;
                    MaterialButton buttonMainHome = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (buttonMainHome != null) {
                        id = com.alvitec.android.payment.R.id.buttonSeeCalendarStreak;
                        TextView buttonSeeCalendarStreak = (TextView) ViewBindings.findChildViewById(view, id);
                        if (buttonSeeCalendarStreak != null) {
                            id = com.alvitec.android.payment.R.id.clevertap_native_display;
                            // Found as a plain View and turned into a nested binding at once,
                            // before contentView is searched. Any failure raised inside that call
                            // therefore surfaces ahead of a missing view later in this chain.
                            View clevertapNativeDisplay = ViewBindings.findChildViewById(view, id);
                            if (clevertapNativeDisplay != null) {
                                ViewClevertapNativeDisplayBinding viewClevertapNativeDisplayBinding = ViewClevertapNativeDisplayBinding.bind(clevertapNativeDisplay);
                                id = com.alvitec.android.payment.R.id.contentView;
                                ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (contentView != null) {
                                    id = com.alvitec.android.payment.R.id.errorView;
                                    ErrorStateView errorView = (ErrorStateView) ViewBindings.findChildViewById(view, id);
                                    if (errorView != null) {
                                        id = com.alvitec.android.payment.R.id.holderImageSummary;
                                        ArcRelativeLayout holderImageSummary = (ArcRelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (holderImageSummary != null) {
                                            id = com.alvitec.android.payment.R.id.imageViewSummary;
                                            ImageView imageViewSummary = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageViewSummary != null) {
                                                id = com.alvitec.android.payment.R.id.itemSectionThankYouCompose;
                                                ComposeView itemSectionThankYouCompose = (ComposeView) ViewBindings.findChildViewById(view, id);
                                                if (itemSectionThankYouCompose != null) {
                                                    id = com.alvitec.android.payment.R.id.layoutButton;
                                                    FrameLayout layoutButton = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (layoutButton != null) {
                                                        id = com.alvitec.android.payment.R.id.layoutDonationStreakSection;
                                                        LinearLayoutCompat layoutDonationStreakSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                        if (layoutDonationStreakSection != null) {
                                                            id = com.alvitec.android.payment.R.id.layoutThankYouAndDonationStreak;
                                                            ConstraintLayout layoutThankYouAndDonationStreak = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (layoutThankYouAndDonationStreak != null) {
                                                                id = com.alvitec.android.payment.R.id.nestedScrollView;
                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                if (nestedScrollView != null) {
                                                                    id = com.alvitec.android.payment.R.id.shimmerDonationStreakSection;
                                                                    // Same pattern as the native display: the raw view
                                                                    // is bound as soon as it is found, and
                                                                    // shimmerSummarySection repeats these steps below.
                                                                    View shimmerDonationStreakSection = ViewBindings.findChildViewById(view, id);
                                                                    if (shimmerDonationStreakSection != null) {
                                                                        ShimmerPreListedDonationStreakBinding shimmerPreListedDonationStreakBinding = ShimmerPreListedDonationStreakBinding.bind(shimmerDonationStreakSection);
                                                                        id = com.alvitec.android.payment.R.id.shimmerSummarySection;
                                                                        View shimmerSummarySection = ViewBindings.findChildViewById(view, id);
                                                                        if (shimmerSummarySection != null) {
                                                                            ShimmerPreListedSummaryBinding shimmerPreListedSummaryBinding = ShimmerPreListedSummaryBinding.bind(shimmerSummarySection);
                                                                            id = com.alvitec.android.payment.R.id.spacer;
                                                                            // No cast here, so whatever view carries the spacer
                                                                            // id passes as long as it exists.
                                                                            View spacer = ViewBindings.findChildViewById(view, id);
                                                                            if (spacer != null) {
                                                                                id = com.alvitec.android.payment.R.id.streakComposeView;
                                                                                ComposeView streakComposeView = (ComposeView) ViewBindings.findChildViewById(view, id);
                                                                                if (streakComposeView != null) {
                                                                                    id = com.alvitec.android.payment.R.id.textViewDonationStreakDescription;
                                                                                    TextView textViewDonationStreakDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textViewDonationStreakDescription != null) {
                                                                                        id = com.alvitec.android.payment.R.id.textViewDonationStreakTitle;
                                                                                        TextView textViewDonationStreakTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textViewDonationStreakTitle != null) {
                                                                                            id = com.alvitec.android.payment.R.id.textViewFloating;
                                                                                            TextView textViewFloating = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textViewFloating != null) {
                                                                                                id = com.alvitec.android.payment.R.id.textViewSummaryDescription;
                                                                                                TextView textViewSummaryDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textViewSummaryDescription != null) {
                                                                                                    id = com.alvitec.android.payment.R.id.textViewSummaryTitle;
                                                                                                    TextView textViewSummaryTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textViewSummaryTitle != null) {
                                                                                                        id = com.alvitec.android.payment.R.id.viewDividerDonationStreak;
                                                                                                        // Last of the twenty-five lookups, also uncast. Only
                                                                                                        // a null result can stop it.
                                                                                                        View viewDividerDonationStreak = ViewBindings.findChildViewById(view, id);
                                                                                                        if (viewDividerDonationStreak != null) {
                                                                                                            // Reached only when all twenty-five lookups succeed.
                                                                                                            // The three nested bindings are passed in place of
                                                                                                            // the raw views that were found for them.
                                                                                                            return new ActivityPreListedSummaryBinding((ConstraintLayout)view, animateLoveCoin, evsaZaBannerComposeView, buttonFloating, buttonMainHome, buttonSeeCalendarStreak, viewClevertapNativeDisplayBinding, contentView, errorView, holderImageSummary, imageViewSummary, itemSectionThankYouCompose, layoutButton, layoutDonationStreakSection, layoutThankYouAndDonationStreak, nestedScrollView, shimmerPreListedDonationStreakBinding, shimmerPreListedSummaryBinding, spacer, streakComposeView, textViewDonationStreakDescription, textViewDonationStreakTitle, textViewFloating, textViewSummaryDescription, textViewSummaryTitle, viewDividerDonationStreak);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if textViewFloating is absent, lookups one through twenty-one succeed and the
        // twenty-second returns null. id still holds textViewFloating's id, the last three lookups
        // are skipped, and the message ends with that resource's full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPreListedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is created detached and without layout parameters from a
        // container. The caller attaches getRoot() where needed.
        return ActivityPreListedSummaryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreListedSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because inflate would otherwise return parent rather than the
        // layout root, and bind must receive the root. Attaching is done by addView instead. A
        // non-null parent still supplies layout parameters, and attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(com.alvitec.android.payment.R.layout.activity_pre_listed_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPreListedSummaryBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns on every call the same ConstraintLayout that was passed to bind.
        return this.rootView;
    }
}
