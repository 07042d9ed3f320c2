/*
 * Declares the attribute key, named "BodyTypeAttributeKey", under which a body's TypeInfo is kept
 * in an attribute store.
 */
package network.pipeline;

import channels.util.AttributeKey;

import org.jetbrains.annotations.NotNull;

import app.reflect.typeinfo.TypeInfo;

public final class AttributeKeys {

    @NotNull
    public static final AttributeKey<TypeInfo> bodyTypeAttributeKey = new AttributeKey<>("BodyTypeAttributeKey");
}
