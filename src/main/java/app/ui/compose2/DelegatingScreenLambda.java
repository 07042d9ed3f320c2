/*
 * Repeats one of three screen composables with a saved target object and a saved callback, chosen
 * by the mode the caller passes in. Mode 0 calls ReminderSectionKt.ReminderItem, mode 1 calls
 * MyDonationComposablesKt.showErrorState, and every other value calls
 * InitiativeScreensKt.renderScreen. Each branch sets bit 0 of the saved flags and passes them
 * through updateChangedFlags.
 */
package app.ui.compose2;

import com.alvitec.android.campaign.initiative.InitiativeScreensKt;
import com.alvitec.android.campaign.initiative.InitiativeViewModel;

import donation.DonationState;

import donation.mydonation.MyDonationComposablesKt;

import app.payment.item.DonationReminderItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingScreenLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int mode;
    public final Object target;
    /**
     * Typed as kotlin.Function because modes 0 and 2 need a Function1 while mode 1 needs a
     * Function0. A callback that does not match the mode fails at the cast in invoke.
     */
    public final kotlin.Function onChange;
    public final int flags;

    public DelegatingScreenLambda(Object target, kotlin.Function onChange, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.target = target;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags;
        switch (mode) {
            case 0:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReminderSectionKt.ReminderItem((DonationReminderItemViewModel) this.target, (Function1) this.onChange, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MyDonationComposablesKt.showErrorState((DonationState) this.target, (Function0) this.onChange, composer, updatedFlags);
                return Unit.INSTANCE;
            // Any mode other than 0 or 1, such as 2 or -1, reaches this branch and casts target to
            // InitiativeViewModel.
            default:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InitiativeScreensKt.renderScreen((InitiativeViewModel) this.target, (Function1) this.onChange, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
