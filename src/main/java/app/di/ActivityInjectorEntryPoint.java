package app.di;

/**
 * Hilt's MainActivity_GeneratedInjector; MainActivityInjector assigns the activity's field itself,
 * so it declares no inject method.
 */
public interface ActivityInjectorEntryPoint {
}
