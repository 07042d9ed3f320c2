package app.account.epoxy;

/** Builder for an item model that only takes an id. */
public interface SimpleModelBuilder {
  /**
   * Only the id can be set, so it alone tells these items apart.
   */
  SimpleModelBuilder id(CharSequence id);
}
