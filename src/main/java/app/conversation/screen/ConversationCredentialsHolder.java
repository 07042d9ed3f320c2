/*
 * Sets up, once per class load, a reflective handle for a mutable String property named
 * credentials read from an Intent, plus a string intent extra stored under the key CREDENTIALS.
 */
package app.conversation.screen;

import org.jetbrains.annotations.NotNull;

import app.messaging2.IntentExtra;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class ConversationCredentialsHolder {
    public static final KProperty<Object>[] credentialsProperties;
    @NotNull

    public static final IntentExtra.StringIntentExtra credentialsKey;

    static {
        MutablePropertyReference1Impl credentialsReference = new MutablePropertyReference1Impl(ConversationCredentialsHolder.class, "credentials", "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1);

        // One-element array whose index 0 is the credentials property.
        credentialsProperties = new KProperty[]{Reflection.mutableProperty1(credentialsReference)};

        credentialsKey = new IntentExtra.StringIntentExtra("CREDENTIALS");
    }
}
