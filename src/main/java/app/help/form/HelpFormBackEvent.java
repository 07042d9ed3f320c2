/*
 * A stateless FormItem offered as one shared INSTANCE with no fields.
 */
package app.help.form;

import org.jetbrains.annotations.NotNull;

public final class HelpFormBackEvent extends FormItem {
    @NotNull
    public static final HelpFormBackEvent INSTANCE = new HelpFormBackEvent();
}
