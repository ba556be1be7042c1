// Stands for dagger.internal.Provider.
package p3;

public interface c_2<T> extends dagger.internal.Provider<T> {
}
