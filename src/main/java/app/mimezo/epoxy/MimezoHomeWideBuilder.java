/*
 * Fluent builder contract in which every setter returns the builder, so an id, the blocked-user
 * item and the click listener can be chained.
 */
package app.mimezo.epoxy;

import android.view.View;

import androidx.annotation.NonNull;

public interface MimezoHomeWideBuilder {

    MimezoHomeWideBuilder id(CharSequence charSequence);

    MimezoHomeWideBuilder model(@NonNull MimezoBlockedUserItem mimezoBlockedUserItem);

    MimezoHomeWideBuilder openBlockListener(@NonNull View.OnClickListener onClickListener);
}
