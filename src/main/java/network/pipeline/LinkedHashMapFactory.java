/*
 * A zero-argument factory that returns a new, empty LinkedHashMap on every call, so each map keeps
 * insertion order. It holds no state, so one shared instance is enough.
 */
package network.pipeline;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class LinkedHashMapFactory extends Lambda implements Function0 {

    public static final LinkedHashMapFactory instance = new LinkedHashMapFactory(0);

    @Override
    public final Object invoke() {
        return new LinkedHashMap();
    }

    public LinkedHashMapFactory(int arity) {
        super(arity);
    }
}
