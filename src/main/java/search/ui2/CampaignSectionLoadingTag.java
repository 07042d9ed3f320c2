/*
 * Appends "-campaign-section-loading" to its argument's int value, so 0 gives
 * "0-campaign-section-loading"; an argument that is not a Number throws ClassCastException.
 */
package search.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class CampaignSectionLoadingTag extends Lambda implements Function1 {

    public static final CampaignSectionLoadingTag INSTANCE = new CampaignSectionLoadingTag(1);

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() + "-campaign-section-loading";
    }

    public CampaignSectionLoadingTag(int i) {
        super(i);
    }

}
