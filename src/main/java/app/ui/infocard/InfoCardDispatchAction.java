package app.ui.infocard;

import app.campaign.ui.CollapseAction;

import insurance.ui.InsuranceHelpAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * classId 0 and 1 call action as a Function1 with a fixed event, and any other value calls it with
 * no argument.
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
            case 0:
                {
                    InsuranceHelpAction helpAction = InsuranceHelpAction.INSTANCE;
                    ((Function1) action).invoke(helpAction);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CollapseAction collapseAction = CollapseAction.instance;
                    ((Function1) action).invoke(collapseAction);
                    return Unit.INSTANCE;
                }
            // action must be a Function0 here and a Function1 for cases 0 and 1, or the cast
            // throws ClassCastException.
            default:
                {
                    ((Function0) action).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
