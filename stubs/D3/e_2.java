// Stands for kotlin.jvm.functions.Function2.
package D3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
