/*
 * Composes one tab per title in the captured list and marks as selected the tab whose index equals
 * the CounterState's current page. For each tab it colours a text style from the local
 * ColorScheme, remembers a PagerScrollAction for that index, and passes both to TabComposables.Tab
 * with a TabLabel for the title. Tapping a tab runs that PagerScrollAction, which moves the same
 * CounterState and reports the page through onTabClick.
 */
package app.search.ui;

import labels.TabLabel;

import androidx.compose.ui.text.TextStyle;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import material.TabComposables;

import app.collections3.ArrayUtil;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import state.CounterState;

import ui.theme2.Card;
import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

public final class TabRowContent extends Lambda implements Function2 {
    public final Function1<SearchAction, Unit> onTabClick;
    public final CounterState pagerState;
    public final List<String> tabs;

    public TabRowContent(List list, SearchActionHandler onTabClick, CounterState pagerState) {
        super(2);
        this.tabs = list;
        this.onTabClick = onTabClick;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        boolean selected;
        TextStyle textStyle;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedFlags).intValue();
        // When the masked change flags equal 2 and the composer is skipping, nothing is recomposed
        // and the body jumps to the end of its group.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int index = 0;
            for (Object name : this.tabs) {
                int nextIndex = index + 1;
                // A negative index can only come from the counter wrapping past Integer.MAX_VALUE.
                // In that case the loop ends with an exception, either from throwIndexOverflow or
                // from the throw that follows it.
                if (index < 0) {
                    ArrayUtil.throwIndexOverflow();
                    throw null;
                }
                String str = (String) name;
                Function1<SearchAction, Unit> onTabClick = this.onTabClick;
                CounterState pagerState = this.pagerState;
                // Example: with three titles and current page 1, only the second tab is selected
                // and gets selectedColor, while the first and third get unselectedColor.
                if (pagerState.getCurrentPage() == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                if (selected) {
                    // Each branch sits in its own replace group with a distinct key, so switching
                    // between selected and unselected replaces that part of the composition.
                    composer.startReplaceGroup(258644377);
                    textStyle = TextStyle.copy$default(TypographyStyles.bodyMedium, Card.selectedColor((ColorScheme) composer.consume(LocalColorScheme.current)), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(258644551);
                    textStyle = TextStyle.copy$default(TypographyStyles.bodyMedium, Card.unselectedColor((ColorScheme) composer.consume(LocalColorScheme.current)), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
                    composer.endReplaceGroup();
                }
                long contentColor = ((ColorScheme) composer.consume(LocalColorScheme.current)).getOnSurface();
                long indicatorColor = ColorTokens.tabIndicator;
                composer.startReplaceGroup(258644974);
                boolean changed = composer.changed(index) | composer.changed(onTabClick);
                Object rememberedValue = composer.rememberedValue();
                // The action is rebuilt only when the index or onTabClick changed, or on first
                // composition while the slot still holds the Empty marker. Otherwise the
                // remembered action is reused.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PagerScrollAction(index, (SearchActionHandler) onTabClick, pagerState);
                    composer.updateRememberedValue(rememberedValue);
                }
                int variant = 1;
                Function0 function0 = (Function0) rememberedValue;
                composer.endReplaceGroup();
                TabComposables.Tab(selected, function0, null, false, ComposableLambdaKt.composableLambda(composer, -391505349, true, new TabLabel(variant, str, textStyle)), null, null, contentColor, indicatorColor, composer, 24576, 108);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
