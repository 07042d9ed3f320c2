/*
 * One Compose restart lambda class that calls one of three composables, chosen by variant, with
 * the stored argument and changed flags. Variant 0 runs ActiveEvsaZaContent, 1 runs
 * ElmeLinDetailContent, and any other value runs DonationImpactLabel. The argument is cast per
 * variant, so it must be a Function0 for 0 and 1 and a String otherwise.
 */
package evsaza.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.alvitec.android.evsaza.my.active.ActiveEvsaZaScreensKt;
import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailScreen;

import donation2.DonationImpactComponents;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposable extends Lambda implements Function2 {
    /**
     * Changed flags from the original call; each invoke ORs in 1 and passes the result through
     * updateChangedFlags before handing it to the target.
     */
    public final int changed;
    public final int variant;
    public final Object argument;

    public SwitchingComposable(int changed, int variant, Object argument) {
        super(2);
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        switch (variant) {
            case 0: {
                // The same flag computation is repeated in each branch, so a change to it must be
                // made in all three.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActiveEvsaZaScreensKt.ActiveEvsaZaContent((Function0) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ElmeLinDetailScreen.ElmeLinDetailContent((Function0) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Covers every variant other than 0 and 1. A non-String argument throws
            // ClassCastException here.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DonationImpactComponents.DonationImpactLabel((String) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
