/*
 * Binds the activity_personalization_category layout to typed fields. It covers the app bar, the
 * next button and its container, the error and loading views, a scroll view, the category list,
 * three text views and the toolbar. The inflate overloads inflate the layout, optionally add it to
 * a parent and call bind. Bind finds each child by ID in a fixed order and throws on the first one
 * missing, so every field of a built instance is set. The loading area is wrapped in a nested
 * shimmer binding. getRoot returns the ConstraintLayout passed to bind.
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
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.alvitec.android.commonui.view.ErrorStateView;
/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class ActivityPersonalizationCategoryBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton buttonNext;
    /**
     * The container around the next button, kept separate from buttonNext so that both can be
     * reached.
     */
    @NonNull
    public final ConstraintLayout buttonNextLayout;
    @NonNull
    public final ErrorStateView errorView;
    @NonNull
    public final ImageView imageView;
    /**
     * A nested binding for the included shimmer layout, built from the view found under the
     * loadingView ID.
     */
    @NonNull
    public final ShimmerPersonalizationCategoryBinding loadingView;
    @NonNull
    public final NestedScrollView mainScrollView;
    @NonNull
    public final EpoxyRecyclerView recyclerViewCategories;
    /**
     * The bound view itself, cast to ConstraintLayout; it is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A plain TextView typed field; nothing in this class writes text to it.
     */
    @NonNull
    public final TextView textViewCounterSelected;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters take the root first and then the children in bind's lookup order, which is
     * alphabetical by ID name. The three TextViews arrive as counter, description and title, in
     * that order.
     */
    private ActivityPersonalizationCategoryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout2, @NonNull ErrorStateView errorStateView, @NonNull ImageView imageView, @NonNull ShimmerPersonalizationCategoryBinding shimmerPersonalizationCategoryBinding, @NonNull NestedScrollView nestedScrollView, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.buttonNext = materialButton;
        this.buttonNextLayout = constraintLayout2;
        this.errorView = errorStateView;
        this.imageView = imageView;
        this.loadingView = shimmerPersonalizationCategoryBinding;
        this.mainScrollView = nestedScrollView;
        this.recyclerViewCategories = epoxyRecyclerView;
        this.textViewCounterSelected = textView;
        this.textViewDescription = textView2;
        this.textViewTitle = textView3;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPersonalizationCategoryBinding bind(@NonNull View view) {
        // The shared id variable always holds the ID of the current lookup, so the final throw can
        // report it. The thirteen lookups run in sequence, and one null stops the chain.
        int id = com.alvitec.android.personalization.R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = com.alvitec.android.personalization.R.id.buttonNext;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton != null) {
                id = com.alvitec.android.personalization.R.id.buttonNextLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = com.alvitec.android.personalization.R.id.errorView;
                    ErrorStateView errorStateView = (ErrorStateView) ViewBindings.findChildViewById(view, id);
                    if (errorStateView != null) {
                        id = com.alvitec.android.personalization.R.id.imageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = com.alvitec.android.personalization.R.id.loadingView;
                            // This is kept as an untyped View because only the nested binding's
                            // bind needs it, and that call can throw for the included layout's own
                            // missing children.
                            View loadingViewRoot = ViewBindings.findChildViewById(view, id);
                            if (loadingViewRoot != null) {
                                ShimmerPersonalizationCategoryBinding shimmerPersonalizationCategoryBindingBind = ShimmerPersonalizationCategoryBinding.bind(loadingViewRoot);
                                id = com.alvitec.android.personalization.R.id.mainScrollView;
                                // A lookup can succeed and still fail at the cast, which throws
                                // ClassCastException if the view with this ID is of another type.
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                if (nestedScrollView != null) {
                                    id = com.alvitec.android.personalization.R.id.recyclerViewCategories;
                                    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (epoxyRecyclerView != null) {
                                        id = com.alvitec.android.personalization.R.id.textViewCounterSelected;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = com.alvitec.android.personalization.R.id.textViewDescription;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = com.alvitec.android.personalization.R.id.textViewTitle;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = com.alvitec.android.personalization.R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        // The cast of the bound view to ConstraintLayout
                                                        // fails with ClassCastException if the layout root
                                                        // has another type.
                                                        return new ActivityPersonalizationCategoryBinding((ConstraintLayout) view, appBarLayout, materialButton, constraintLayout, errorStateView, imageView, shimmerPersonalizationCategoryBindingBind, nestedScrollView, epoxyRecyclerView, textView, textView2, textView3, toolbar);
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
        // Runs only after a null lookup. The message appends the resource name of the missing ID
        // in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPersonalizationCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPersonalizationCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root. With true it would
        // return the parent, and binding that view would fail.
        View viewInflate = layoutInflater.inflate(com.alvitec.android.personalization.R.layout.activity_personalization_category, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
            viewGroup.addView(viewInflate);
        }
        // Every required child is checked only after any attach has already happened.
        return bind(viewInflate);
    }
}
