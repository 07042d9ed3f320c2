/*
 * Click action bound to one Category2. Each call builds FeedAction.OnCampaignCategoryClick from
 * the category's id and name and sends it to onAction. PartnerListItem creates one for each grid
 * item, and ActionLambda kind 0 expects its callback to be of this type.
 */
package app.home.ui;

import app.campaign.model2.Category2;
import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PartnerClickAction extends Lambda implements Function0 {

    public final Function1<FeedAction, Unit> onAction;
    public final Category2 category;

    public PartnerClickAction(Function1<? super FeedAction, Unit> function1, Category2 category2) {
        super(0);
        // The cast narrows the declared type; a function that accepts any supertype of FeedAction
        // can still be called with a FeedAction.
        this.onAction = (Function1<FeedAction, Unit>) function1;
        this.category = category2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Category2 category2 = this.category;
        // The id and name are read when the click happens, not at construction.
        FeedAction.OnCampaignCategoryClick onCampaignCategoryClick = new FeedAction.OnCampaignCategoryClick(category2.getId(), category2.getName());
        this.onAction.invoke(onCampaignCategoryClick);
        return Unit.INSTANCE;
    }
}
