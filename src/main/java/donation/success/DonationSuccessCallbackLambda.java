/*
 * Click callback for a selectable option: on invocation it reads the option's title and streak
 * count and passes both to the onSelect callback, then returns Unit.
 */
package donation.success;

import banner.EvsaZaOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DonationSuccessCallbackLambda extends Lambda implements Function0 {
    public final Function2<String, Integer, Unit> onSelect;
    public final EvsaZaOption option;

    @Override
    public final Object invoke() {
        // The fields are read when the click happens, not when the callback is built, so onSelect
        // gets the option's values at that moment.
        EvsaZaOption option = this.option;
        String title = option.title;
        Integer selectedStreakCount = option.streakCount;
        this.onSelect.invoke(title, selectedStreakCount);
        return Unit.INSTANCE;
    }

    public DonationSuccessCallbackLambda(Function2<? super String, ? super Integer, Unit> function2, EvsaZaOption evsaZaOption) {
        super(0);
        // The wildcard-typed callback is narrowed to String and Integer arguments, which is what
        // invoke passes.
        this.onSelect = (Function2<String, Integer, Unit>) function2;
        this.option = evsaZaOption;
    }
}
