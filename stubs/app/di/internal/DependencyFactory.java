// Stands for dagger.internal.Provider, as the provider that DoubleCheck (p3.a) wraps.
package app.di.internal;

public interface DependencyFactory extends p3.c_2<Object> {
}
