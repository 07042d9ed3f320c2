/*
 * Binds the activity_personalization_campaign layout to typed fields. The inflate overloads
 * inflate the layout, optionally add it to a parent and hand the root to bind. Bind then looks up
 * each required child by ID in a fixed order. The first lookup that returns null stops the chain
 * and throws, so an instance exists only when every view was found. The loading area is wrapped in
 * its own nested shimmer binding rather than kept as a plain view.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.alvitec.android.commonui.view.ErrorStateView;
public final class ActivityPersonalizationCampaignBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final MaterialButton buttonSkip;
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ErrorStateView errorView;
    /**
     * The view given to bind, cast to ConstraintLayout; it is private and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A nested binding over the included shimmer layout; its own children are resolved when bind
     * runs.
     */
    @NonNull
    public final ShimmerPersonalizationCampaignBinding loadingView;
    @NonNull
    public final EpoxyRecyclerView recyclerViewCampaign;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance, and it passes in only non-null views.
     */
    private ActivityPersonalizationCampaignBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView, @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout2, @NonNull ErrorStateView errorStateView, @NonNull ShimmerPersonalizationCampaignBinding shimmerPersonalizationCampaignBinding, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.backgroundView = imageView;
        this.buttonSkip = materialButton;
        this.contentView = constraintLayout2;
        this.errorView = errorStateView;
        this.loadingView = shimmerPersonalizationCampaignBinding;
        this.recyclerViewCampaign = epoxyRecyclerView;
        this.textViewDescription = textView;
        this.textViewTitle = textView2;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPersonalizationCampaignBinding bind(@NonNull View view) {
        // The id variable is reassigned before each lookup, so it always holds the ID being
        // searched for. The throw at the end then names exactly the view that was missing.
        int id = com.alvitec.android.personalization.R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = com.alvitec.android.personalization.R.id.backgroundView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = com.alvitec.android.personalization.R.id.buttonSkip;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (materialButton != null) {
                    id = com.alvitec.android.personalization.R.id.contentView;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = com.alvitec.android.personalization.R.id.errorView;
                        ErrorStateView errorStateView = (ErrorStateView) ViewBindings.findChildViewById(view, id);
                        if (errorStateView != null) {
                            id = com.alvitec.android.personalization.R.id.loadingView;
                            // Found as a plain View, then wrapped by the shimmer binding's own
                            // bind, which can throw for children missing inside the included
                            // layout.
                            View loadingViewRoot = ViewBindings.findChildViewById(view, id);
                            if (loadingViewRoot != null) {
                                ShimmerPersonalizationCampaignBinding shimmerPersonalizationCampaignBindingBind = ShimmerPersonalizationCampaignBinding.bind(loadingViewRoot);
                                id = com.alvitec.android.personalization.R.id.recyclerViewCampaign;
                                EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                                if (epoxyRecyclerView != null) {
                                    id = com.alvitec.android.personalization.R.id.textViewDescription;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = com.alvitec.android.personalization.R.id.textViewTitle;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = com.alvitec.android.personalization.R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null) {
                                                // The cast throws ClassCastException if the root of
                                                // the bound view is not a ConstraintLayout.
                                                return new ActivityPersonalizationCampaignBinding((ConstraintLayout) view, appBarLayout, imageView, materialButton, constraintLayout, errorStateView, shimmerPersonalizationCampaignBindingBind, epoxyRecyclerView, textView, textView2, toolbar);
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
        // Reached only when a lookup returned null; getResourceName gives a name in the form
        // package:id/entry for the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPersonalizationCampaignBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout params are not resolved against a container and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPersonalizationCampaignBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; the parent is used only for layout params.
        View viewInflate = layoutInflater.inflate(com.alvitec.android.personalization.R.layout.activity_personalization_campaign, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation. Passing true with a null viewGroup throws
            // NullPointerException.
            viewGroup.addView(viewInflate);
        }
        // Bind runs after any attach, so a missing view throws even though the view has already
        // been added to the parent.
        return bind(viewInflate);
    }
}
