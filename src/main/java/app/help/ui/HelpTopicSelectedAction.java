/*
 * Click callback bound to one HelpTopic: each call sends a TopicListClicked event with the topic's
 * title and link URL to the Function1 given at construction.
 */
package app.help.ui;

import com.alvitec.android.help.api.model.HelpTopic;
import com.alvitec.android.help.main.HelpViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpTopicSelectedAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final Function1<HelpViewEvent, Unit> onSelected;
    public final HelpTopic topic;

    public HelpTopicSelectedAction(Function1<? super HelpViewEvent, Unit> function1, HelpTopic helpTopic) {
        super(0);
        this.onSelected = (Function1<HelpViewEvent, Unit>) function1;
        this.topic = helpTopic;
    }

    @Override
    public final Unit invoke() {
        HelpTopic helpTopic = this.topic;
        // Title and link URL are read from the topic at click time, not when the callback is
        // built.
        this.onSelected.invoke(new HelpViewEvent.TopicListClicked(helpTopic.getTitle(), helpTopic.getLinkUrl()));
        return Unit.INSTANCE;
    }
}
