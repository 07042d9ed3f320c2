/*
 * Wraps one inflated list_item_campaign_mimezo_2 tree in an object whose fields point straight at
 * its views, so callers skip repeated findViewById calls. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind is also the entry point
 * for a root view that was inflated elsewhere. It resolves thirteen child ids in a fixed order,
 * and the first id absent from the tree stops the work and throws a NullPointerException naming
 * that id. A finished binding holds no other state, and its references never change because every
 * field is final.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.campaign.R;

/**
 * Holds typed references to every view of list_item_campaign_mimezo_2, looked up once in bind.
 * All fourteen fields are non-null after construction, because a layout missing any of these ids
 * fails in bind instead of producing a partial binding.
 */
public final class ListItemCampaignMimezo2Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * MaterialCardView so callers get card methods without a cast.
     */
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonCampaignMimezoAameen;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonCampaignMimezoMoreOrReport;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonCampaignMimezoShare;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewCampaignMimezoFundraiserImage;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCampaignMimezoContainer;

    /**
     * Declared as a plain View, so bind stores whatever view carries this id without a cast; this
     * lookup can fail only on absence, never on type.
     */
    @androidx.annotation.NonNull
    public final android.view.View lines;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reportLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignMimezoAlert;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignMimezoDonaturName;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignMimezoDua;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignMimezoLikerSpan;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignMimezoSee;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignMimezoTime;

    /**
     * Private, so every instance comes from bind and therefore meets the non-null rule in the
     * class comment; the constructor only stores the references and checks nothing itself.
     */
    private ListItemCampaignMimezo2Binding(@androidx.annotation.NonNull com.google.android.material.card.MaterialCardView rootView,
            @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonCampaignMimezoAameen,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageButton buttonCampaignMimezoMoreOrReport,
            @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonCampaignMimezoShare,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imageViewCampaignMimezoFundraiserImage,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutCampaignMimezoContainer,
            @androidx.annotation.NonNull android.view.View lines,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout reportLayout,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignMimezoAlert,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignMimezoDonaturName,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignMimezoDua,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignMimezoLikerSpan,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignMimezoSee,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignMimezoTime) {
        this.rootView = rootView;
        this.buttonCampaignMimezoAameen = buttonCampaignMimezoAameen;
        this.buttonCampaignMimezoMoreOrReport = buttonCampaignMimezoMoreOrReport;
        this.buttonCampaignMimezoShare = buttonCampaignMimezoShare;
        this.imageViewCampaignMimezoFundraiserImage = imageViewCampaignMimezoFundraiserImage;
        this.layoutCampaignMimezoContainer = layoutCampaignMimezoContainer;
        this.lines = lines;
        this.reportLayout = reportLayout;
        this.textViewCampaignMimezoAlert = textViewCampaignMimezoAlert;
        this.textViewCampaignMimezoDonaturName = textViewCampaignMimezoDonaturName;
        this.textViewCampaignMimezoDua = textViewCampaignMimezoDua;
        this.textViewCampaignMimezoLikerSpan = textViewCampaignMimezoLikerSpan;
        this.textViewCampaignMimezoSee = textViewCampaignMimezoSee;
        this.textViewCampaignMimezoTime = textViewCampaignMimezoTime;
    }

    /**
     * Returns the root view that bind received; for the inflate overloads that is the newly
     * inflated card, and this call never attaches it anywhere.
     */
    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
     * the container decides the size when the view is added later.
     */
    @androidx.annotation.NonNull
    public static ListItemCampaignMimezo2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with a null parent and attachToParent
     * true, the addView call throws a NullPointerException before any binding exists.
     */
    @androidx.annotation.NonNull
    public static ListItemCampaignMimezo2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment because LayoutInflater with attachToRoot true returns
        // the parent instead of the inflated view, and bind must receive the card itself. The
        // parent is still passed so that its LayoutParams type is applied to the root.
        android.view.View root = inflater.inflate(R.layout.list_item_campaign_mimezo_2, parent, false);
        // Attaching here, after inflation, adds the root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already attached
        // to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout or an equivalent tree, because the lookups search
     * only its descendants. The root itself is cast to MaterialCardView at the end, so a root of
     * another type throws ClassCastException only after all thirteen lookups pass.
     */
    @androidx.annotation.NonNull
    public static ListItemCampaignMimezo2Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search so that, when
        // a search returns null and control leaves the block, id still names the view that was not
        // found.
        int id;
        // The labeled block gives every failed lookup a single exit: break jumps past the return
        // to the shared throw, so each check stays one line instead of repeating the message code.
        missingId: {
            id = R.id.buttonCampaignMimezoAameen;
            // A view found under this id but of another class throws ClassCastException here
            // instead of the missing-view NullPointerException. If several views share an id, only
            // one of them is bound.
            com.google.android.material.button.MaterialButton buttonCampaignMimezoAameen = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonCampaignMimezoAameen == null) {
                break missingId;
            }

            id = R.id.buttonCampaignMimezoMoreOrReport;
            androidx.appcompat.widget.AppCompatImageButton buttonCampaignMimezoMoreOrReport = (androidx.appcompat.widget.AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonCampaignMimezoMoreOrReport == null) {
                break missingId;
            }

            id = R.id.buttonCampaignMimezoShare;
            com.google.android.material.button.MaterialButton buttonCampaignMimezoShare = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonCampaignMimezoShare == null) {
                break missingId;
            }

            id = R.id.imageViewCampaignMimezoFundraiserImage;
            androidx.appcompat.widget.AppCompatImageView imageViewCampaignMimezoFundraiserImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCampaignMimezoFundraiserImage == null) {
                break missingId;
            }

            id = R.id.layoutCampaignMimezoContainer;
            androidx.constraintlayout.widget.ConstraintLayout layoutCampaignMimezoContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCampaignMimezoContainer == null) {
                break missingId;
            }

            id = R.id.lines;
            android.view.View lines = ViewBindings.findChildViewById(rootView, id);
            if (lines == null) {
                break missingId;
            }

            id = R.id.reportLayout;
            androidx.constraintlayout.widget.ConstraintLayout reportLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (reportLayout == null) {
                break missingId;
            }

            id = R.id.textViewCampaignMimezoAlert;
            android.widget.TextView textViewCampaignMimezoAlert = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignMimezoAlert == null) {
                break missingId;
            }

            id = R.id.textViewCampaignMimezoDonaturName;
            android.widget.TextView textViewCampaignMimezoDonaturName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignMimezoDonaturName == null) {
                break missingId;
            }

            id = R.id.textViewCampaignMimezoDua;
            android.widget.TextView textViewCampaignMimezoDua = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignMimezoDua == null) {
                break missingId;
            }

            id = R.id.textViewCampaignMimezoLikerSpan;
            android.widget.TextView textViewCampaignMimezoLikerSpan = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignMimezoLikerSpan == null) {
                break missingId;
            }

            id = R.id.textViewCampaignMimezoSee;
            android.widget.TextView textViewCampaignMimezoSee = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignMimezoSee == null) {
                break missingId;
            }

            id = R.id.textViewCampaignMimezoTime;
            android.widget.TextView textViewCampaignMimezoTime = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignMimezoTime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views, so every constructor
            // argument meets its NonNull annotation; the root cast is the last check.
            return new ListItemCampaignMimezo2Binding((com.google.android.material.card.MaterialCardView) rootView,
                    buttonCampaignMimezoAameen, buttonCampaignMimezoMoreOrReport,
                    buttonCampaignMimezoShare, imageViewCampaignMimezoFundraiserImage,
                    layoutCampaignMimezoContainer, lines, reportLayout,
                    textViewCampaignMimezoAlert, textViewCampaignMimezoDonaturName,
                    textViewCampaignMimezoDua, textViewCampaignMimezoLikerSpan,
                    textViewCampaignMimezoSee, textViewCampaignMimezoTime);
        }
        // Turns the numeric id into its package:type/entry name, e.g.
        // com.alvitec.android.campaign:id/lines, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though no null was dereferenced, so code
        // that handles a malformed layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
