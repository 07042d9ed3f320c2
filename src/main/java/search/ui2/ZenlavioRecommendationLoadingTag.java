/*
 * Maps a number to a tag by appending "-zenlavio-recommendation-section-loading" to its int value;
 * for example, 2 becomes "2-zenlavio-recommendation-section-loading", and 2.7 is truncated to give
 * the same.
 */
package search.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class ZenlavioRecommendationLoadingTag extends Lambda implements Function1 {

    public static final ZenlavioRecommendationLoadingTag INSTANCE = new ZenlavioRecommendationLoadingTag(1);

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() + "-zenlavio-recommendation-section-loading";
    }

    public ZenlavioRecommendationLoadingTag(int i) {
        super(i);
    }

}
