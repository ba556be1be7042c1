// Stands for androidx.startup.Initializer.
package startup;

@SuppressWarnings("rawtypes")
public interface Initializer extends androidx.startup.Initializer {
}
