/*
 * A one-argument callback whose behavior depends on the tag set at construction. Tags 0 and 1
 * treat the argument as a list index: they fetch that element from data and pass the index and the
 * element to the Function2 held in handler. Any other tag treats the argument as a semantics
 * receiver, sets handler as its label and installs data as its default action.
 */
package app.payment.dialog;

import java.util.List;

import app.actions.ReturnableAction;

import app.compose.lambdas.ActionLambda;

import semantics.SemanticsReceiver;

import semantics.SemanticsSetters;

import semantics.SemanticsActionKeys;

import semantics.LabeledAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemLambda extends Lambda implements Function1 {
    public final int $tag;
    /**
     * Holds a Function2 for tags 0 and 1 and a String label otherwise; pairing it with the wrong
     * tag throws ClassCastException in invoke.
     */
    public final Object $handler;
    public final Object $data;

    public IndexedItemLambda(int tag, Object handler, Object data) {
        super(1);
        this.$tag = tag;
        this.$handler = handler;
        this.$data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$tag) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                Integer index = intValue;
                // An index outside the list makes get throw before handler runs, for example index
                // 3 on a list of three.
                Object content = ((List) this.$data).get(intValue);
                return ((Function2) this.$handler).invoke(index, content);
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                Integer index = intValue;
                Object domain = ((List) this.$data).get(intValue);
                return ((Function2) this.$handler).invoke(index, domain);
            }
            default: {
                SemanticsReceiver $this$semantics = (SemanticsReceiver) obj;
                SemanticsSetters.setLabel($this$semantics, (String) this.$handler);
                // data is cast to Function0 and then to ActionLambda, so it must be both for this
                // branch to work.
                ReturnableAction returnableAction = new ReturnableAction((ActionLambda) (Function0) this.$data, 1);
                $this$semantics.set(SemanticsActionKeys.defaultAction, new LabeledAction<>(null, returnableAction));
                return Unit.INSTANCE;
            }
        }
    }

}
