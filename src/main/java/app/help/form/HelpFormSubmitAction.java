package app.help.form;

import a0.i0_2;
import a0.j0_2;

import java.io.File;

import help.form.presentation.HelpFormEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpFormSubmitAction extends ip.s_2 implements Function0 {
    public final Function1<HelpFormEvent, Unit> onAction;
    public final File file;
    public final j0_2<String> titleState;
    public final j0_2<String> descriptionState;
    public final i0_2 pagerState;
    public final j0_2<String> contentState;

    public HelpFormSubmitAction(Function1<? super HelpFormEvent, Unit> function1, File file, j0_2<String> titleState, j0_2<String> descriptionState, i0_2 pagerState, j0_2<String> contentState) {
        super(0);
        // This cast only narrows the input type. A function that takes a supertype of
        // HelpFormEvent also takes any HelpFormEvent.
        this.onAction = (Function1<HelpFormEvent, Unit>) function1;
        this.file = file;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.pagerState = pagerState;
        this.contentState = contentState;
    }

    public Object invoke() {
        // The values are read when invoked, not at construction, so the latest title, description,
        // page and content are sent.
        this.onAction.invoke(new HelpFormEvent.OnSendButtonClicked(this.titleState.getValue(), this.descriptionState.getValue(), this.pagerState.n(), this.contentState.getValue(), this.file));
        return Unit.INSTANCE;
    }
}
