/*
 * A composable lambda that renders a secondary-variant DecoratedTextField. It is labelled with the
 * my_donation_empty_button string and carries a semantics modifier and the stored click callback.
 */
package donation.mydonation;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import app.ui.theme.ButtonVariant;

import app.ui.theme.TextFieldContent;

import com.alvitec.android.donation.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import res.StringResources;

public final class EmptyButtonComposable extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public EmptyButtonComposable(EmptyDuaAction emptyDuaAction) {
        super(2);
        this.onClick = emptyDuaAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // This uses the same skip rule as the other composable lambdas: masked flags of 2 on a
        // skipping composer end the group without drawing.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier wraps DividerItem.semantics and is rebuilt on every composition that
            // reaches this branch.
            AppendedSemanticsElement modifier = new AppendedSemanticsElement(DividerItem.semantics, false);
            // The callback here is the EmptyDuaAction captured at construction and passed straight
            // through. Unlike EmptyButtonContent, it is not remembered in the composer.
            TextFieldContent.DecoratedTextField(modifier, new ButtonVariant.SecondaryVariant(null, null, null, null, null, null, false, 255), null, null, StringResources.stringResource(R.string.my_donation_empty_button, composer), null, null, onClick, composer, 0, 108);
        }
        return Unit.INSTANCE;
    }
}
