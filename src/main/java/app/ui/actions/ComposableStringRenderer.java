/*
 * Replays one of two composable calls, chosen by the constructor that built it. The first
 * constructor fixes variant 0 and stores a header view model with a no-argument action for the
 * disbursement summary. The second fixes variant 1 and stores a text for the footer message, which
 * is drawn in a row scope. The Integer given to invoke is ignored; the flags come from
 * changedFlags.
 */
package app.ui.actions;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewKt;

import app.campaign.screen.CampaignDisbursementHeaderItemViewModel;

import composeui.WakafConfirmationFooter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that renders either the disbursement summary of a header view model
 * or a footer message, depending on its variant.
 */
public final class ComposableStringRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final Object firstArgument;
    public final Object secondArgument;
    public final int changedFlags;

    /**
     * changedFlags is stored as given; invoke ORs in 1, so a 0 here is passed on as
     * updateChangedFlags(1).
     */
    public ComposableStringRenderer(CampaignDisbursementHeaderItemViewModel headerViewModel, Function0 onEvent,
            int changedFlags) {
        super(2);
        this.variant = 0;
        this.firstArgument = headerViewModel;
        this.secondArgument = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only the two constructors set variant, so it is always 0 or 1, and the default branch
        // serves variant 1.
        switch (variant) {
            case 0: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignDisbursementListViewKt.DisbursementSummary((CampaignDisbursementHeaderItemViewModel) firstArgument,
                        (Function0) secondArgument, composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The footer gets RowScopeInstance, not the BoxScopeInstance stored in
                // firstArgument, which this branch never reads.
                WakafConfirmationFooter.INSTANCE.drawFooterMessage(RowScopeInstance.INSTANCE, (String) secondArgument, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableStringRenderer(String text, int changedFlags) {
        super(2);
        this.variant = 1;
        this.firstArgument = BoxScopeInstance.INSTANCE;
        this.secondArgument = text;
        this.changedFlags = changedFlags;
    }
}
