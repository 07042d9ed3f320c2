/*
 * Zero-arity Lambda whose invoke returns a new, empty java.util.Stack on each call; FACTORY is one
 * shared instance of it.
 */
package app.text;

import java.util.Stack;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StackFactory extends Lambda implements Function0 {
    public static final StackFactory FACTORY = new StackFactory(0);

    @Override
    public final Object invoke() {
        return new Stack<Object>();
    }

    public StackFactory(int arity) {
        super(arity);
    }
}
