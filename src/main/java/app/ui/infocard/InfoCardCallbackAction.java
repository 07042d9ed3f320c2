/*
 * Zero-argument callback that sends one fixed event object, chosen by classId, to onClick and
 * returns Unit.
 */
package app.ui.infocard;

import app.campaign.ui.InitiativeEventObjectA;

import insurance.ui.InsuranceDetailAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InfoCardCallbackAction extends Lambda implements Function0 {
    public final int classId;
    /**
     * Raw Function1, so any object compiles as the argument passed to it.
     */
    public final Function1 onClick;

    public InfoCardCallbackAction(int classId, Function1 onClick) {
        super(0);
        this.classId = classId;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // classId 0, as InfoCardSheetContent uses it, sends InsuranceDetailAction.INSTANCE; every
        // other value, e.g. 1 or -5, sends InitiativeEventObjectA.INSTANCE.
        switch (this.classId) {
            case 0:
                {
                    InsuranceDetailAction action = InsuranceDetailAction.INSTANCE;
                    onClick.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    InitiativeEventObjectA event = InitiativeEventObjectA.INSTANCE;
                    onClick.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
