package app.converter

import java.util.ServiceLoader

// Converter factories registered as services on the classpath.
internal val providers: List<ContentConverterFactory> = ServiceLoader.load(
    ContentConverterFactory::class.java,
    ContentConverterFactory::class.java.classLoader
).toList()
