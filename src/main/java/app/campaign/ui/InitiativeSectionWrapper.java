/*
 * Function2 taking a Composer and a number that calls InitiativeScreensKt.renderCountState with
 * the captured title, count state, flags value and onRetry callback, then that composer and flags
 * derived from changedBits.
 */
package app.campaign.ui;

import app.campaign.screen2.CampaignScreenState;

import com.alvitec.android.campaign.initiative.InitiativeScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InitiativeSectionWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String title;
    public final CampaignScreenState.CountState state;
    public final int flags;
    public final Function0<Unit> onRetry;
    public final int changedBits;

    public InitiativeSectionWrapper(String title, CampaignScreenState.CountState state, int flags,
                                    Function0 onRetry, int changedBits) {
        super(2);
        this.title = title;
        this.state = state;
        this.flags = flags;
        // onRetry is only forwarded; nothing here invokes it.
        this.onRetry = onRetry;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        // This local shadows the flags field: this.flags is forwarded unchanged, while this value
        // is changedBits with the lowest bit set after updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        InitiativeScreensKt.renderCountState(title, state, this.flags, onRetry, composer, flags);

        return Unit.INSTANCE;
    }
}
