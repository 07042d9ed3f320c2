/*
 * Builds the tag from a Number argument's int value plus "-zenlavio-section-loading"; 5 yields
 * "5-zenlavio-section-loading", and an argument that is not a Number throws ClassCastException.
 */
package search.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class ZenlavioSectionLoadingTag extends Lambda implements Function1 {

    public static final ZenlavioSectionLoadingTag INSTANCE = new ZenlavioSectionLoadingTag(1);

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() + "-zenlavio-section-loading";
    }

    public ZenlavioSectionLoadingTag(int i) {
        super(i);
    }

}
