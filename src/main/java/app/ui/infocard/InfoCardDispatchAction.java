package app.ui.infocard;

import app.campaign.ui.CollapseAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * classId 1 calls action as a Function1 with a fixed event, and any other value calls it with
 * no argument. Another version's classId 0 stands in OtherVersionDispatchBranches.java.
 */
public final class InfoCardDispatchAction extends Lambda implements Function0 {
    public final int classId;
    public final kotlin.Function action;

    public InfoCardDispatchAction(kotlin.Function action, int classId) {
        super(0);
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 1:
                {
                    CollapseAction collapseAction = CollapseAction.INSTANCE;
                    ((Function1) action).invoke(collapseAction);
                    return Unit.INSTANCE;
                }
            // action must be a Function0 here and a Function1 for case 1, or the cast
            // throws ClassCastException.
            default:
                {
                    ((Function0) action).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
