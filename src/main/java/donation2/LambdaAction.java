/*
 * A no-argument callback whose behavior depends on kind. Kind 0 treats target as an event handler,
 * sends it TorteVexClicked and returns Unit. Any other kind treats target as a ValueRequest,
 * resolves its argument through its provider and returns the resulting amount.
 */
package donation2;

import donation.DonationEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lookup.ValueRequest;

public final class LambdaAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaAction(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(DonationEvent.TorteVexClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ValueRequest request = (ValueRequest) this.target;
                return request.provider.resolve(request.argument).getAmount();
        }
    }
}
