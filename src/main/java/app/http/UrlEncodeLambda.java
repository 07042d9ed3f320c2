/*
 * Appends the URL-encoded form of one byte to a shared StringBuilder. A space becomes a plus sign
 * or %20, depending on spaceAsPlus. Bytes in SAFE_CHARS pass through as characters. Bytes in
 * OPTIONAL_SAFE_CHARS pass through only when safeSlash is false, and every other byte is
 * hex-escaped.
 */
package app.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlEncodeLambda extends Lambda implements Function1 {
    public final boolean $spaceAsPlus;
    public final StringBuilder $builder;
    public final boolean $safeSlash;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte value = ((Number) obj).byteValue();
        StringBuilder builder = this.$builder;
        // 32 is the ASCII space; it is tested before the safe sets, so the space rule takes
        // priority.
        if (value == 32) {
            if (this.$spaceAsPlus) {
                builder.append('+');
            } else {
                builder.append("%20");
            }
        } else if (CampaignTypeMapper.SAFE_CHARS.contains(value)) {
            builder.append((char) value);
        } else if (this.$safeSlash || !CampaignTypeMapper.OPTIONAL_SAFE_CHARS.contains(value)) {
            builder.append(CampaignTypeMapper.hexEscape(value));
        } else {
            builder.append((char) value);
        }
        return Unit.INSTANCE;
    }

    public UrlEncodeLambda(boolean spaceAsPlus, StringBuilder builder, boolean safeSlash) {
        super(1);
        this.$spaceAsPlus = spaceAsPlus;
        this.$builder = builder;
        this.$safeSlash = safeSlash;
    }
}
