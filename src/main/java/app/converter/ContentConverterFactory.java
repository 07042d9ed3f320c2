/*
 * Declares a factory that builds a ContentConverter from a given ContentReducer.
 */
package app.converter;

import app.reducer.ContentReducer;

import org.jetbrains.annotations.NotNull;

public interface ContentConverterFactory {
  ContentConverter create(@NotNull ContentReducer reducer);
}
