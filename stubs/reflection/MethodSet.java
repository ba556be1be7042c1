// Stands for kotlin.coroutines.jvm.internal.ModuleNameRetriever.Cache (private in kotlin-stdlib): the three
// reflected methods that find a class's module name.
package reflection;

import java.lang.reflect.Method;

public final class MethodSet {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method nameMethod;

    public MethodSet(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
