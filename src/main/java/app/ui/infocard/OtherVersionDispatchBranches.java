package app.ui.infocard;

// Left out of the build (README): the classId 0 branch of InfoCardDispatchAction, for another
// version's insurance help action (insurance.ui.InsuranceHelpAction is not in the tree); nothing
// builds the action with classId 0. The lines stand here unchanged.
import insurance.ui.InsuranceHelpAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class OtherVersionDispatchBranches {
    static Object invoke(int classId, kotlin.Function action) {
        switch (classId) {
            case 0:
                {
                    InsuranceHelpAction helpAction = InsuranceHelpAction.INSTANCE;
                    ((Function1) action).invoke(helpAction);
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
