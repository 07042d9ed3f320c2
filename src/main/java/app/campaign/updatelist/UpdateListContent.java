/*
 * Composable callback with two cases chosen by the constructor. Kind 0 calls
 * UpdateListScreens.UpdateListScreen again with a view model and a handler, and kind 1 calls
 * DatePickerKt.DayDivider again with a modifier. The content and target fields hold different
 * types for each kind, and invoke casts them back to the types its branch expects.
 */
package app.campaign.updatelist;

import androidx.compose.ui.Modifier;
import app.calendar.picker.DatePickerKt;
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel;
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.UpdateListScreens;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateListContent extends Lambda implements Function2 {
    public final int mKind;
    public final Object content;
    public final Object target;
    public final int changed;

    public UpdateListContent(CampaignDetailViewModel campaignDetailViewModel, Function1 function1, int i) {
        super(2);
        mKind = 0;
        content = campaignDetailViewModel;
        target = function1;
        changed = i;
    }

    public UpdateListContent(Modifier modifier, int i) {
        super(2);
        mKind = 1;
        content = androidx.compose.foundation.layout.d_2.a;
        target = modifier;
        changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int mKind = this.mKind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only the two constructors set mKind, so it is 0 or 1. Kind 0 casts content to
        // CampaignDetailViewModel and target to Function1, and the default branch, reached for
        // kind 1, casts target to Modifier.
        switch (mKind) {
            case 0 :
                // Both branches set the lowest bit on the captured flags before
                // updateChangedFlags; for example, changed = 6 becomes 7.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UpdateListScreens.UpdateListScreen((CampaignDetailViewModel) content,
                        (Function1) target,
                        composer, updateChangedFlags);
                return Unit.INSTANCE;
            default :
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DatePickerKt.DayDivider((Modifier) target, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
