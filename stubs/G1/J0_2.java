// Stands for dagger.internal.MapBuilder: a real one of the expected size, whose contributions map (a) is filled.
package G1;

import dagger.internal.MapBuilder;
import java.util.Map;

public final class J0_2 {
    public final MapBuilder<Object, Object> builder;
    public final Map<Object, Object> a;

    @SuppressWarnings("unchecked")
    public J0_2(int expectedSize) {
        builder = MapBuilder.newMapBuilder(expectedSize);
        try {
            // Entries put into a land in builder's own map, read by reflection.
            java.lang.reflect.Field contributions = MapBuilder.class.getDeclaredField("contributions");
            contributions.setAccessible(true);
            a = (Map<Object, Object>) contributions.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
