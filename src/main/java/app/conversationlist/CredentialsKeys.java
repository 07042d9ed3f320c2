/*
 * Same shape as ComposeCredentialsKeys: a String Intent extra under the key "CREDENTIALS", plus a
 * single property reference for the credentials getter on Intent.
 */
package app.conversationlist;

import app.messaging2.IntentExtra;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class CredentialsKeys {
    public static int flags;
    @NotNull
    public static final IntentExtra.StringIntentExtra credentials$delegate = new IntentExtra.StringIntentExtra("CREDENTIALS");
    /**
     * Pass entry 0 as the KProperty whenever credentials$delegate is read or written.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CredentialsKeys.class, "credentials", "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1))};
}
