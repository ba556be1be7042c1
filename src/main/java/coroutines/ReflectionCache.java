/*
 * Keeps a mutable static MethodSet slot, which starts null, beside a constant MethodSet made of
 * three null methods.
 */
package coroutines;

import java.lang.reflect.Method;

import reflection.MethodSet;

public abstract class ReflectionCache {
    public static final MethodSet EMPTY_CACHE = new MethodSet((Method) null, (Method) null, (Method) null);
    public static MethodSet cache = null;
}
