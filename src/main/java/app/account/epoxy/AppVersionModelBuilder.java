package app.account.epoxy;

import androidx.annotation.NonNull;

/** Builder for the app version item model. */
public interface AppVersionModelBuilder {
  /**
   * Label must be non-null; each setter returns the builder so calls can be chained.
   */
  AppVersionModelBuilder appVersionLabel(@NonNull String appVersionLabel);

  AppVersionModelBuilder id(CharSequence id);
}
