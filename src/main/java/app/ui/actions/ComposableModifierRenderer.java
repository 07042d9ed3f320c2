/*
 * Replays one of two composable calls with two captured arguments whose types depend on variant: 0
 * renders the disbursement list from a view model and a one-argument callback, and any other value
 * renders a footer from a text and a Modifier. The Integer passed to invoke is ignored; the flags
 * come from changedFlags.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewKt;
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel;

import app.evsaza.ui6.FooterKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that renders either the campaign disbursement list of a view model
 * or a footer with a modifier and text, depending on its variant.
 */
public final class ComposableModifierRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final Object firstArgument;
    public final Object secondArgument;
    /**
     * Every branch passes on updateChangedFlags(changedFlags | 1), so a stored 4 becomes 5 before
     * the update.
     */
    public final int changedFlags;

    public ComposableModifierRenderer(Object firstArgument, int changedFlags, int variant, Object secondArgument) {
        super(2);
        this.variant = variant;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (variant) {
            case 0: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignDisbursementListViewKt.CampaignDisbursementList(
                        (CampaignDisbursementListViewModel) firstArgument, (Function1) secondArgument, composer, $dirty);
                return Unit.INSTANCE;
            }
            // For any variant other than 0, firstArgument must be a String and secondArgument a
            // Modifier, or the casts throw ClassCastException.
            default: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                String text = (String) firstArgument;
                // Footer takes the flags first and the text last, so the argument order differs
                // from the order of the fields.
                FooterKt.Footer($dirty, composer, (Modifier) secondArgument, text);
                return Unit.INSTANCE;
            }
        }
    }
}
