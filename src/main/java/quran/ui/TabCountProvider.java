/*
 * Supplies the number of tabs as a boxed Integer, reading the list's size on every call rather
 * than once at construction.
 */
package quran.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TabCountProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final List<String> $tabs;

    public TabCountProvider(List<String> list) {
        super(0);
        this.$tabs = list;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.$tabs.size());
    }
}
