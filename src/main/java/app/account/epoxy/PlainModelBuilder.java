package app.account.epoxy;

/** Builder for an item model that only takes an id. */
public interface PlainModelBuilder {
  /**
   * The id is the only property this builder sets, so it alone tells these items apart.
   */
  PlainModelBuilder id(CharSequence id);
}
