/*
 * Zero-argument callback for choosing an FAQ category in the help form. It stores topicId in the
 * shared int state, records the category and sets visibleState to false. Then it sends a
 * HelpFormEvent.OnCategorySelected carrying the stored id to onSubmit.
 */
package help;

import faq.FaqCategory;

import help.form.presentation.HelpFormEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final FaqCategory topic;
    public final int topicId;
    public final MutableIntState topicState;
    public final Function1<HelpFormEvent, Unit> onSubmit;
    public final MutableState<FaqCategory> selectedTopic;
    public final MutableState<Boolean> visibleState;

    public HelpSubmitAction(int topicId, FaqCategory topic, Function1<? super HelpFormEvent, Unit> onSubmit, MutableIntState topicState, MutableState<FaqCategory> selectedTopic, MutableState<Boolean> visibleState) {
        super(0);
        this.topicId = topicId;
        this.topic = topic;
        // The unchecked cast narrows the type only; invoke passes an OnCategorySelected, which is
        // a HelpFormEvent.
        this.onSubmit = (Function1<HelpFormEvent, Unit>) onSubmit;
        this.topicState = topicState;
        this.selectedTopic = selectedTopic;
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke() {
        MutableIntState topicState = this.topicState;
        topicState.setIntValue(topicId);
        selectedTopic.setValue(topic);
        // Unlike HelpSelectTopicAction, all state writes happen before the callback, so onSubmit
        // already sees the new category and the hidden picker.
        visibleState.setValue(false);
        // The event carries topicState.getIntValue() read after setIntValue(topicId), not topicId directly,
        // so keep setIntValue first.
        HelpFormEvent.OnCategorySelected event = new HelpFormEvent.OnCategorySelected(topicState.getIntValue());
        onSubmit.invoke(event);
        return Unit.INSTANCE;
    }
}
