// Stands for dagger.internal.DoubleCheck: a (provider) hands the real double-checked provider back as a c_2.
package p3;

import dagger.internal.DoubleCheck;

public final class a {
    public static <T> c_2<T> a(c_2<T> delegate) {
        dagger.internal.Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
