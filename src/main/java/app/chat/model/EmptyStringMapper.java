/*
 * Maps any ChatEntry to the empty string, ignoring its content, through one shared instance.
 */
package app.chat.model;

import kotlin.jvm.internal.Lambda;

import entry.ChatEntry;

import kotlin.jvm.functions.Function1;

public final class EmptyStringMapper extends Lambda implements Function1 {

    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper(1);

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws ClassCastException for a non-ChatEntry argument, even though the
        // result never uses it.
        ChatEntry chatEntry = (ChatEntry) obj;
        return "";
    }

    public EmptyStringMapper(int arity) {
        super(arity);
    }
}
