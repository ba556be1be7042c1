// Stands for a library type of the suspend frames in statemachine/ that the recovered code doesn't name; only a field type.
package support;

public interface Cursor {
}
