/*
 * Zero-argument callback for picking one FAQ subcategory. It stores topicId in the shared int
 * state and reports that state's value to onTopicSelected. It then records the chosen subcategory
 * and sets visibleState to false.
 */
package help;

import faq.FaqCategory;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpSelectTopicAction extends Lambda implements Function0 {
    /**
     * The subcategory written into selectedTopic; topicId is stored separately and is not read
     * from it.
     */
    public final FaqCategory.FaqSubcategory topic;
    public final int topicId;
    public final MutableIntState topicState;
    public final Function1<Integer, Unit> onTopicSelected;
    public final MutableState<FaqCategory.FaqSubcategory> selectedTopic;
    public final MutableState<Boolean> visibleState;

    public HelpSelectTopicAction(
            int topicId,
            Function1<? super Integer, Unit> onTopicSelected,
            FaqCategory.FaqSubcategory topic,
            MutableIntState topicState,
            MutableState<FaqCategory.FaqSubcategory> selectedTopic,
            MutableState<Boolean> visibleState) {
        super(0);
        this.topicId = topicId;
        // The unchecked cast only narrows the type; invoke passes an Integer, which any Function1
        // over a supertype accepts.
        this.onTopicSelected = (Function1<Integer, Unit>) onTopicSelected;
        this.topic = topic;
        this.topicState = topicState;
        this.selectedTopic = selectedTopic;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        MutableIntState topicState = this.topicState;
        // setIntValue(topicId) must run before getIntValue(), because the callback gets what
        // getIntValue() returns afterwards rather than topicId itself.
        topicState.setIntValue(topicId);
        Integer selectedTopicId = topicState.getIntValue();
        // The callback runs before selectedTopic and visibleState change, so anything it reads
        // still sees their old values.
        onTopicSelected.invoke(selectedTopicId);
        selectedTopic.setValue(topic);
        // Closes the picker last, after both state writes.
        visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}
