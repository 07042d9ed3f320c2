/*
 * A zero-argument lambda for sending the help form. On each invoke it reads the current title,
 * description, pager page index and content from their state holders. It passes these, together
 * with the attachment file, as one OnSendButtonClicked event to the handler. The values are read
 * at invoke time, not at construction, so edits made after the lambda is created are still sent.
 */
package app.help.form;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.io.File;

import help.form.presentation.HelpFormEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpFormSubmitAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<HelpFormEvent, Unit> onAction;
    public final File file;
    public final MutableState<String> titleState;
    public final MutableState<String> descriptionState;
    public final MutableIntState pagerState;
    public final MutableState<String> contentState;

    public HelpFormSubmitAction(Function1<? super HelpFormEvent, Unit> function1, File file, MutableState<String> titleState, MutableState<String> descriptionState, MutableIntState pagerState, MutableState<String> contentState) {
        super(0);
        // Narrowing the wildcard type lets invoke pass a HelpFormEvent, and any handler accepting
        // a supertype of HelpFormEvent is accepted here.
        this.onAction = (Function1<HelpFormEvent, Unit>) function1;
        this.file = file;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.pagerState = pagerState;
        this.contentState = contentState;
    }

    public Object invoke() {
        // The positional order is title, description, page index, content, then the file;
        // OnSendButtonClicked's constructor relies on this order.
        this.onAction.invoke(new HelpFormEvent.OnSendButtonClicked(this.titleState.getValue(), this.descriptionState.getValue(), this.pagerState.getIntValue(), this.contentState.getValue(), this.file));
        return Unit.INSTANCE;
    }
}
