package donation.mydonation;

import recomposition.ComposerUtils;

import lambda.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreview extends Lambda implements Function2 {
    public final int changed;

    public ScreenPreview(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        state.Composer composer = (state.Composer) obj;
        ((Number) obj2).intValue();
        // Redraws divider with the saved flags plus bit 0, so 4 becomes 5.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(changed | 1);
        MyDonationComposablesKt.divider(updateChangedFlags, composer);
        return Unit.INSTANCE;
    }
}
