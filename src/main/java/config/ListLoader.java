/*
 * Deferred loader. Each invoke asks the context's MemberSource for the members of the owner's
 * descriptor under the captured key, then returns them through CollectionsKt2.toList.
 */
package config;

import app.collections3.CollectionsKt2;

import keys.Key;

import kotlin.jvm.internal.Lambda;

import loading.MemberSource;

import kotlin.jvm.functions.Function0;

public final class ListLoader extends Lambda implements Function0 {
    public final ConfigOwner owner;
    public final Key key;

    public ListLoader(ConfigOwner owner, Key key) {
        super(0);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        MemberSource defaultRaw = owner.context.components.memberSource;
        Key spotK = key;
        // Nothing is cached here, so every call repeats the lookup.
        return CollectionsKt2.toList((Iterable) defaultRaw.findMembers(owner.descriptor, spotK));
    }
}
