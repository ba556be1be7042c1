package app.di;

/**
 * Hilt's FeelSApplication_GeneratedInjector; HiltAppBase assigns the application's fields itself,
 * so it declares no inject method. Kotlin code knows it as AppComponent.
 */
public interface ApplicationEntryPoint {
}
