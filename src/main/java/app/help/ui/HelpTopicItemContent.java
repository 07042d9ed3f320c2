/*
 * Per-item content for a list of help topics, called with an item scope, an index, the composer
 * and change flags. It finds the topic at that index in the captured list and draws
 * HelpScreenContent.HelpTopicRow. The click action it passes binds that topic to onTopicClick.
 * Before drawing, it builds a dirty mask from the flags and asks the composer only about arguments
 * whose flag bits are zero.
 */
package app.help.ui;

import com.alvitec.android.help.api.model.HelpTopic;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HelpTopicItemContent extends kotlin.jvm.internal.Lambda implements hp.o_2 {
    public final Function1 onTopicClick;
    public final List topics;

    public HelpTopicItemContent(List topics, Function1 onTopicClick) {
        super(4);
        this.topics = topics;
        this.onTopicClick = onTopicClick;
    }

    @Override
    public final Object f(Object items, Object index2, Object $composer, Object $changed) {
        J.v_2 itemScope = (J.v_2) items;
        int index = ((Number) index2).intValue();
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        int $dirty = $changed2;
        // Zero bits under 14 mean no change info for the item scope, so I() decides between 4 and
        // 2; bits under 112 do the same for index with 32 or 16, e.g. $changed 0, I() true and c()
        // false give 4 | 16 = 20.
        if (($changed2 & 14) == 0) {
            $dirty |= $composer2.I(itemScope) ? 4 : 2;
        }
        if (($changed2 & 112) == 0) {
            $dirty |= $composer2.c(index) ? 32 : 16;
        }
        // Skip the row when its inputs are unchanged and the composer allows skipping
        if (($dirty & 731) != 146 || !$composer2.h()) {
            // index must lie within topics, since List.get throws for an index out of range.
            HelpTopic topic = (HelpTopic) this.topics.get(index);
            $composer2.u(714923462);
            // A new HelpTopicSelectedAction is built on each pass through this branch, pairing the
            // topic just looked up with onTopicClick.
            HelpScreenContent.HelpTopicRow(topic, new HelpTopicSelectedAction(this.onTopicClick, topic), $composer2, 8);
            $composer2.H();
        } else {
            $composer2.D();
        }
        return Unit.INSTANCE;
    }
}
