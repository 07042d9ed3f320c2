/*
 * A no-argument callback that reports one campaign to a three-argument listener. It sends the
 * campaign's id as text, its position and its HomeCampaignType, all taken from values captured at
 * construction.
 */
package app.home.ui;

import app.campaign.model2.HomeCampaign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LogEventLambda extends Lambda implements Function0 {
    public final Function3<String, Integer, HomeCampaignType, Unit> onChange;
    public final HomeCampaign model;
    public final int index;
    public final HomeCampaignType item;

    public LogEventLambda(DispatchLambda3 dispatch, HomeCampaign campaign, int i, HomeCampaignType campaignType) {
        super(0);
        this.onChange = dispatch;
        this.model = campaign;
        this.index = i;
        this.item = campaignType;
    }

    @Override
    public final Object invoke() {
        // The id field is read when the callback runs and turned into text with String.valueOf.
        String id = String.valueOf(this.model.id);
        // Positions are reported one-based
        Integer position = this.index + 1;
        HomeCampaignType type = this.item;
        // For the first campaign in a list, index 0, the listener receives position 1 together
        // with the id text and the stored type.
        this.onChange.invoke(id, position, type);
        return Unit.INSTANCE;
    }
}
