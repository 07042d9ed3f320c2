/*
 * Builder contract that lets a caller set a model's id from a character sequence.
 */
package app.wallet.history2;

public interface StickyDateModelBuilder {
    StickyDateModelBuilder id(CharSequence charSequence);
}
