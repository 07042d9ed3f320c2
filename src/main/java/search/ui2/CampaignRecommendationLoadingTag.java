/*
 * Turns a number into a loading tag by appending a fixed suffix; for example, 3 gives
 * "3-campaign-recommendation-section-loading". INSTANCE is the shared one-argument instance.
 */
package search.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class CampaignRecommendationLoadingTag extends Lambda implements Function1 {

    public static final CampaignRecommendationLoadingTag INSTANCE = new CampaignRecommendationLoadingTag(1);

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() + "-campaign-recommendation-section-loading";
    }

    public CampaignRecommendationLoadingTag(int i) {
        super(i);
    }

}
