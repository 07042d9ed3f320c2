/*
 * A Declaration that is also Annotated and exposes a title, a metadata reference, a label and
 * parameters; only getParams lacks a NotNull annotation.
 */
package config;

import org.jetbrains.annotations.NotNull;

import labels.Label;

import model.Annotated;
import model.Declaration;

import naming.MetadataRef;
import naming.Title;

public interface ConfigDescriptor extends Declaration, Annotated {
    @NotNull
    Title getTitle();

    @NotNull
    MetadataRef getMetadata();

    ConfigKey getParams();

    @NotNull
    Label getLabel();
}
