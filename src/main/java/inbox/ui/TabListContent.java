/*
 * Composable body that emits one tab per string in $items. For each string it builds a background
 * modifier from the current colour scheme. It remembers a semantics block keyed on the text and a
 * click handler keyed on the index. A tab is marked selected when its index equals the
 * CounterState value, and an UnreadBadgeContent lambda serves as its content. Clicking a tab
 * stores its index in the CounterState, which drives the selection on the next composition.
 */
package inbox.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.collections3.ArrayUtil;
import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.Tabs;
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel;
import composable.ComposableLambdas;
import graphics.Shapes;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import layout.PickerScope;
import layout.PickerScopeInstance;
import modifier.ClickableModifier;
import state.CounterState;
import ui.theme2.ColorTokens;

public final class TabListContent extends Lambda implements Function2 {
    public final List<String> $items;
    public final CounterState $state;
    public final InboxMainViewModel.InboxNewsState $selectedTab;
    public final PickerScope $modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object number) {
        Composer composer = (Composer) obj;
        // Masking with 11 and getting 2 means no input changed; if the composer is also skipping,
        // the whole list is skipped.
        if ((((Number) number).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int index = 0;
            for (Object item : this.$items) {
                int nextIndex = index + 1;
                // A negative index means the int counter wrapped past Integer.MAX_VALUE items, so
                // iteration stops with an overflow error.
                if (index < 0) {
                    ArrayUtil.throwIndexOverflow();
                    throw null;
                }
                String str = (String) item;
                Modifier then = BackgroundKt.background(Modifier.Companion, ((ColorScheme) composer.consume(LocalColorScheme.local)).getBackground(), Shapes.RECTANGLE);
                // The group and its remembered slot pair up, so the TabTagSemantics block is
                // rebuilt only when the text changes or nothing is remembered yet.
                composer.startReplaceableGroup(-701616183);
                boolean textChanged = composer.changed(str);
                Object tagBlock = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (textChanged || tagBlock == empty) {
                    tagBlock = new TabTagSemantics(str);
                    composer.updateRememberedValue(tagBlock);
                }
                Function1 semantics = (Function1) tagBlock;
                composer.endReplaceableGroup();
                Modifier clickableModifier = ClickableModifier.create(then, false, semantics);
                CounterState counterState = this.$state;
                // With a state value of 1, only the second tab is selected; a value outside the
                // list selects none.
                boolean selected = index == counterState.getIntValue();
                long selectedColor = ColorTokens.SELECTED_CONTENT;
                long unselectedColor = ColorTokens.UNSELECTED_CONTENT;
                composer.startReplaceableGroup(-701615275);
                boolean indexChanged = composer.changed(index);
                Object onClick = composer.rememberedValue();
                // A new SelectIndexLambda is remembered per index, so the click handler keeps its
                // identity across recompositions unless the index changes.
                if (indexChanged || onClick == empty) {
                    onClick = new SelectIndexLambda(index, counterState);
                    composer.updateRememberedValue(onClick);
                }
                Function0 function0 = (Function0) onClick;
                composer.endReplaceableGroup();
                PickerScopeInstance pickerScope = (PickerScopeInstance) this.$modifier;
                InboxMainViewModel.InboxNewsState inboxNewsState = this.$selectedTab;
                // The tab content is wrapped by composableLambda under a fixed key, which lets
                // Compose track it across recompositions.
                Tabs.tab(selected, function0, clickableModifier, false, ComposableLambdas.composableLambda(composer, -74701044, new UnreadBadgeContent(str, index, inboxNewsState, pickerScope)), null, null, selectedColor, unselectedColor, composer, 24576, 104);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }

    public TabListContent(List list, CounterState counterState, InboxMainViewModel.InboxNewsState inboxNewsState, PickerScopeInstance pickerScope) {
        super(2);
        this.$items = list;
        this.$state = counterState;
        this.$selectedTab = inboxNewsState;
        this.$modifier = pickerScope;
    }
}
