/*
 * Replays one of three composable calls with a single captured argument whose meaning depends on
 * variant: a no-argument action for the disbursement action section, an
 * IslamicLandingUiEventHandler for the landing sections, or a UserDonationSummary for the donation
 * impact. The Integer given to invoke is ignored, and every branch forwards the captured flags
 * with the lowest bit set.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewKt;
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import donation2.DonationImpactComponents;
import islamic.landing.IslamicLandingSectionsKt;
import app.donation4.UserDonationSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that renders the disbursement list action section, the Islamic landing
 * sections or the donation impact, depending on its variant.
 */
public final class ComposableRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final Object argument;
    /**
     * Flags captured at construction; for example, 2 is sent on as updateChangedFlags(3).
     */
    public final int changedFlags;

    public ComposableRenderer(int changedFlags, int variant, Object argument) {
        super(2);
        this.variant = variant;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Variants 0 and 1 choose their own branches; 2 or any other value renders the donation
        // impact, so argument must then be a UserDonationSummary.
        switch (variant) {
            case 0: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignDisbursementListViewKt.ActionSection((Function0) argument, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The argument is cast through Function1 to the handler type, so it must implement
                // IslamicLandingUiEventHandler.
                IslamicLandingSectionsKt.IslamicLandingSections((IslamicLandingUiEventHandler) (Function1) argument,
                        composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DonationImpactComponents.renderTotalDonationImpact((UserDonationSummary) argument, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
