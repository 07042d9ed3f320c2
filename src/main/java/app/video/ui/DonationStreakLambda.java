/*
 * One Function2 class backs two composable calls, chosen by lambdaId, which is fixed by the
 * constructor used. The four-argument constructor sets id 0 and re-invokes
 * ManageMultipleVideoPlayback with a player factory, a player param and a dispatcher. The
 * three-argument constructor sets id 1 and re-invokes DonationStreakContent with a modifier and a
 * streak count. The Object fields are shared by both cases and cast back in each branch, so their
 * names fit only one case.
 */
package app.video.ui;

import app.mimezo.compose.DispatchReference;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.video.player.VodPlayerFactory;

import com.alvitec.android.donation.service.domain.model.DonationStreakCount;

import donation2.DonationStreakScreen;
import donation2.StreakModifier;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import vod.player.MultipleVideoPlayerParam;

public final class DonationStreakLambda extends Lambda implements Function2 {
    // Selects which of the two composable lambdas sharing this class runs.
    public final int lambdaId;
    public final Object $onEvent;
    public final int $$changed;
    public final Object $playerRegistry;
    public final Object $top;

    /**
     * Sets lambdaId 0; invoke casts the three Object slots back to these same types.
     */
    public DonationStreakLambda(VodPlayerFactory vodPlayerFactory, MultipleVideoPlayerParam multipleVideoPlayerParam, DispatchReference dispatchReference, int i) {
        super(2);
        this.lambdaId = 0;
        this.$playerRegistry = vodPlayerFactory;
        this.$top = multipleVideoPlayerParam;
        this.$onEvent = dispatchReference;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.lambdaId) {
            case 0:
                // The flags are ORed with 1 before updateChangedFlags, e.g. a captured 6 goes in
                // as 7.
                VideoPagerKt.ManageMultipleVideoPlayback((VodPlayerFactory) this.$playerRegistry, (MultipleVideoPlayerParam) this.$top, (DispatchReference) this.$onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // Only the id-1 constructor reaches this branch, so $top and $onEvent hold a
                // StreakModifier and a DonationStreakCount here.
                DonationStreakScreen.DonationStreakContent((StreakModifier) this.$top, (DonationStreakCount) this.$onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets lambdaId 1; $top and $onEvent take the streak values instead of player values.
     */
    public DonationStreakLambda(StreakModifier streakModifier, DonationStreakCount donationStreakCount, int i) {
        super(2);
        this.lambdaId = 1;
        this.$playerRegistry = BoxScopeInstance.INSTANCE;
        this.$top = streakModifier;
        this.$onEvent = donationStreakCount;
        this.$$changed = i;
    }
}
