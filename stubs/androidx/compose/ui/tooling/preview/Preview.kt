// Stand-in for the @Preview annotation of androidx.compose.ui:ui-tooling-preview, which no registry
// here serves; it marks a composable for the IDE's preview pane and does nothing at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview
