/*
 * Holds one composable call to replay later: a constructor captures an argument, a callback and
 * the caller's changed flags, and invoke, given a Composer, picks one of four screen functions by
 * variant and passes them on. The first constructor fixes variant 3, which reaches the default
 * retry branch, while the second takes the variant from its caller. The Integer passed to invoke
 * is never read; each branch derives its flags from the captured changedFlags instead.
 */
package app.ui.actions;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.campaign.campaigndetail.disbursementlist.DisbursementListKt;

import app.campaign.screen.CampaignDisbursementHeaderItemViewModel;

import islamic.landing.IslamicLandingKt;
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import com.alvitec.android.donation.donatedcategory.UiEventHandler;
import com.alvitec.android.donation.donatedcategory.DonatedCategoryScreen2;
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel;

import app.evsaza.ui6.WalletBalanceScreen;

import function.AnyFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that renders the donation fees, a location row, the donated category
 * content or a retry content, depending on its variant.
 */
public final class ComposableActionRenderer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final Object argument;
    public final AnyFunction callback;
    /**
     * Flags captured at construction; every branch ORs in 1, so a stored 6 reaches the callee as
     * updateChangedFlags(7).
     */
    public final int changedFlags;

    public ComposableActionRenderer(int changedFlags, Function0 callback) {
        // Arity 2 matches the Composer and Integer that invoke takes.
        super(2);
        this.variant = 3;
        // The retry branch never reads argument, so this value only fills the field.
        this.argument = BoxScopeInstance.INSTANCE;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Variants 0 to 2 pick their own screens; any other value, including 3 from the first
        // constructor, takes the default branch.
        switch (variant) {
            case 0: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 onEvent = (Function1) callback;
                DisbursementListKt.DonationFees((CampaignDisbursementHeaderItemViewModel) argument, onEvent, composer,
                        $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // callback must implement IslamicLandingUiEventHandler here, or the cast throws
                // ClassCastException before LocationRow runs.
                IslamicLandingUiEventHandler handler = (IslamicLandingUiEventHandler) (Function1) callback;
                IslamicLandingKt.LocationRow((String) argument, handler, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 2: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                UiEventHandler handler = (UiEventHandler) (Function1) callback;
                DonatedCategoryScreen2.Content((DonatedCategoryViewModel) argument, handler, composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Here callback must be a Function0, which the first constructor supplies;
                // argument is not used in this branch.
                WalletBalanceScreen.retryContent((Function0) callback, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableActionRenderer(Object argument, Function1 callback, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.argument = argument;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
}
