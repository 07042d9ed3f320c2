/*
 * A zero-argument action whose behaviour depends on kind. A kind of 0 loads the outbound skeleton
 * loader drawable from a Context payload and returns it. Any other kind invokes a Function1
 * payload with DefaultEvent.INSTANCE and returns Unit.
 */
package ui.skeleton;

import android.content.Context;

import events.DefaultEvent;

import graphics.DrawableLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import zendesk.ui.android.R;

public final class DeferredLoaderAction extends Lambda implements Function0 {

    public final int kind;

    /**
     * Its type must match kind, a Context for 0 and a Function1 otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object payload;

    public DeferredLoaderAction(Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke()
    {
        if (this.kind == 0)
        {
            var drawable = DrawableLoader.getDrawable((Context)this.payload, R.drawable.zuia_skeleton_loader_outbound);
            return drawable;
        }
        else
        {
            var instance = DefaultEvent.INSTANCE;
            ((Function1) payload).invoke(instance);
            return Unit.INSTANCE;
        }
    }
}
