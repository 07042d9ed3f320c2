/*
 * Runs one of three actions chosen by kind: forwarding a String argument to the coordinator's
 * onInputChange, building a message about too few digits, or sending a ShowBottomSheet event to a
 * callback.
 */
package app.conversation.screen;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.campaign.screen.CampaignUpdatesV2ItemViewModel;

import app.campaign.updatelist.ShowBottomSheet;

import app.campaign.updatelist.Titled;

import parsing.DigitToken;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;

public final class ConversationScreenActionLambda extends Lambda implements Function0 {

    public final int kind;
    public final Object target;

    public final Object argument;

    public ConversationScreenActionLambda(int kind, Object call, Object line) {
        super(0);

        this.kind = kind;
        this.target = call;
        this.argument = line;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have their own cases; every other kind falls through to the bottom-sheet
        // path, so target and argument must fit the casts there.
        int code = this.kind;
        switch (code) {
            case 0:
                ((ConversationScreenCoordinator) this.target).onInputChange.invoke((String) this.argument);
                return Unit.INSTANCE;

            case 1:
                // For example, a counter of 3 and a token whose getValue gives 5 yield "Only found
                // 3 digits in a row, but need to parse 5".
                return "Only found " + ((IntRef) this.target).element + " digits in a row, but need to parse " + ((DigitToken) this.argument).getValue();
        }

        ((Function1) this.target).invoke(new ShowBottomSheet((CampaignUpdatesV2ItemViewModel) (Titled) this.argument));

        return Unit.INSTANCE;
    }
}
