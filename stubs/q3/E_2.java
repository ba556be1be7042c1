// Stands for kotlin.Unit. Java code of the first commit names it as a type, so its instance (a) is a singleton
// of this class.
package q3;

public final class E_2 {
    public static final E_2 a = new E_2();

    private E_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
