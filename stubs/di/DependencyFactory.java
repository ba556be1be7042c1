// Stands for dagger.internal.Factory.
package di;

public interface DependencyFactory<T> extends dagger.internal.Factory<T> {
}
