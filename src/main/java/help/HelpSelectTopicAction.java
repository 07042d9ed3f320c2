package help;

import faq.FaqCategory;

import a0.MutableState;
import a0.i0_2;

import ip.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Picks a subcategory: it updates topicState, tells the caller, records the topic and clears
 * visibleState.
 */
public final class HelpSelectTopicAction extends Lambda implements Function0 {
    public final FaqCategory.FaqSubcategory topic;
    public final int topicId;
    public final i0_2 topicState;
    public final Function1<Integer, Unit> onTopicSelected;
    public final MutableState<FaqCategory.FaqSubcategory> selectedTopic;
    public final MutableState<Boolean> visibleState;

    public HelpSelectTopicAction(
            int topicId,
            Function1<? super Integer, Unit> onTopicSelected,
            FaqCategory.FaqSubcategory topic,
            i0_2 topicState,
            MutableState<FaqCategory.FaqSubcategory> selectedTopic,
            MutableState<Boolean> visibleState) {
        super(0);
        this.topicId = topicId;
        this.onTopicSelected = (Function1<Integer, Unit>) onTopicSelected;
        this.topic = topic;
        this.topicState = topicState;
        this.selectedTopic = selectedTopic;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        i0_2 topicState = this.topicState;
        // e(topicId) must run before n(), because the callback gets what n() returns afterwards
        // rather than topicId itself.
        topicState.e(topicId);
        Integer selectedTopicId = topicState.n();
        onTopicSelected.invoke(selectedTopicId);
        // These run only after onTopicSelected returns; if the callback throws, neither the
        // selection nor visibleState changes.
        selectedTopic.setValue(topic);
        visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}
