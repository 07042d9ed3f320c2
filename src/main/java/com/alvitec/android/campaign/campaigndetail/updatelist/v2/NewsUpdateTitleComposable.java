/*
 * Composable toolbar title for the update list. It builds the title text from the loading state's
 * count and remembers a callback built from the click handler. Both are then passed to Toolbar
 * with the White colour from ColorPalette.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2;

import com.alvitec.android.campaign.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import stringutil.ToStringHelper;
import app.ui.compose.ColorPalette;
import app.ui.compose.ToolbarKt;
import app.campaign.updatelist.CampaignDetailAction;
import app.campaign.updatelist.ItemSelectAction;

public final class NewsUpdateTitleComposable extends Lambda implements Function2 {
    public final Function1<CampaignDetailAction, Unit> $onClick;
    public final CampaignDetailViewModel.LoadingState $state;

    public NewsUpdateTitleComposable(CampaignDetailViewModel.LoadingState loadingState, Function1<? super CampaignDetailAction, Unit> function1) {
        super(2);
        this.$state = loadingState;
        this.$onClick = (Function1<CampaignDetailAction, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String valueOf;
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            // Each branch runs in its own group with a distinct key. Moving between a zero and a
            // positive count swaps the group instead of mixing the two branches' slots.
            p0.startReplaceableGroup(1436603066);
            CampaignDetailViewModel.LoadingState loadingState = this.$state;
            // The title shows the number of updates when there are any
            if (loadingState.count > 0) {
                p0.startReplaceableGroup(-1233912671);
                // The text from StringResources_androidKt.a for the title resource is joined with
                // " (", the count and ")". For a count of 5 this gives the title followed by "
                // (5)".
                valueOf = ToStringHelper.startStringBuilder(androidx.compose.ui.res.StringResources_androidKt.a(R.string.campaign_detail_news_update_title, p0), " (")
                        .append(loadingState.count)
                        .append(")")
                        .toString();
                p0.endReplaceableGroup();
            } else {
                p0.startReplaceableGroup(-1233912557);
                // A count of zero or below lands here and shows the bare title text with no
                // number.
                valueOf = androidx.compose.ui.res.StringResources_androidKt.a(R.string.campaign_detail_news_update_title, p0);
                p0.endReplaceableGroup();
            }
            p0.endReplaceableGroup();
            Function1<CampaignDetailAction, Unit> function1 = this.$onClick;
            p0.startReplaceableGroup(868622411);
            // Remembered navigation callback, recreated only when the click handler changes
            boolean changed = p0.changed(function1);
            Object value = p0.rememberedValue();
            // On first composition the slot is empty, so an ItemSelectAction is built even though
            // the handler has not changed. After that the stored one is reused until the handler
            // changes.
            if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new ItemSelectAction(0, function1);
                p0.updateRememberedValue(value);
            }
            p0.endReplaceableGroup();
            int i = 905970048 | 0;
            // The remembered action reaches Toolbar as its Function0 argument, and the title text
            // is passed exactly as built above.
            ToolbarKt.Toolbar(null, valueOf, true, false, null, null, (Function0) value, null, ColorPalette.White, 3, p0, i, 185);
        }
        return Unit.INSTANCE;
    }
}
