/*
 * Emits one tab per label in $tabs, in list order. For each label it remembers a semantics lambda
 * keyed on the label and a click action keyed on the index. It marks the tab selected when its
 * index equals the selected-tab state and gives it TabContentLambda content. Clicking a tab writes
 * its index into that state, which moves the selection on the next recomposition.
 */
package quran.ui;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import app.inbox.InboxSemanticsLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowBuilder extends kotlin.jvm.internal.Lambda implements Function2 {
    public final List<String> $tabs;
    public final androidx.compose.runtime.MutableIntState $pagerState;
    public final L.M_2 $listState;

    public TabRowBuilder(List list, androidx.compose.runtime.MutableIntState selectedTab, L.O_2 pagerState) {
        super(2);
        this.$tabs = list;
        this.$pagerState = selectedTab;
        this.$listState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip rule: flags 2 with a skipping composer reuse the previous output. A set force bit,
        // as in 3, rebuilds the whole row.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = 0;
            // An empty list emits no tabs.
            for (Object obj3 : this.$tabs) {
                int i2 = i + 1;
                // Guards the index against overflow. It only goes negative after wrapping past
                // Integer.MAX_VALUE items; then Vo.t_2.p() is called and a throw follows.
                if (i < 0) {
                    Vo.t_2.p();
                    throw null;
                }
                String str = (String) obj3;
                composer.startReplaceableGroup(-919876851);
                // If the label differs from the last composition, a new InboxSemanticsLambda is
                // built; otherwise the remembered one is reused.
                boolean labelChanged = composer.changed(str);
                Object semantics = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Remembered slots are positional within the loop. If the list is reordered,
                // changed(str) detects it and the lambda is rebuilt rather than mismatched.
                if (labelChanged || semantics == empty) {
                    semantics = new InboxSemanticsLambda(str, 1);
                    composer.updateRememberedValue(semantics);
                }
                Function1 function1 = (Function1) semantics;
                composer.endReplaceableGroup();
                AppendedSemanticsElement appendedSemanticsElement = new AppendedSemanticsElement(function1, false);
                CampaignAction campaignAction = new CampaignAction();
                androidx.compose.runtime.MutableIntState selectedTab = this.$pagerState;
                // For example, with tabs A, B, C and state 1, only B is selected. Clicking C runs
                // ScrollToPageAction(2, …), the state becomes 2, and C is selected on the next
                // recomposition.
                boolean selected = i == selectedTab.getIntValue();
                composer.startReplaceableGroup(-919876433);
                // Keyed on the index, so each position keeps its own action and a new index yields
                // a new ScrollToPageAction.
                boolean indexChanged = composer.changed(i);
                Object onClick = composer.rememberedValue();
                if (indexChanged || onClick == empty) {
                    onClick = new ScrollToPageAction(i, selectedTab);
                    composer.updateRememberedValue(onClick);
                }
                Function0 function0 = (Function0) onClick;
                composer.endReplaceableGroup();
                // The tab's content is a composable lambda keyed 1811243485 wrapping
                // TabContentLambda case 0, built from the pager state, index and label.
                S.c4_2.a(selected, function0, appendedSemanticsElement, false, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 1811243485, new TabContentLambda((L.O_2) this.$listState, i, str)), null, campaignAction, 0L, 0L, composer, 24576, 424);
                // Advances the index only after the tab is emitted, so index and label stay
                // paired.
                i = i2;
            }
        }
        return Unit.INSTANCE;
    }
}
