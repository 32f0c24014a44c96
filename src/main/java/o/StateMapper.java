/*
 * Converts a nullable ActivityState into a MappedState. Each item is converted through
 * ItemConverter, and a missing state, item list or name becomes an empty list or empty string.
 */
package o;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Mapper {
    private final ItemConverter converter;

    public StateMapper() {
        this((byte) 0);
    }

    public StateMapper(byte b) {
        this(new ItemConverter());
    }

    private StateMapper(ItemConverter itemConverter) {
        Intrinsics.checkNotNullParameter(itemConverter, "");
        converter = itemConverter;
    }

    /**
     * A null argument returns a MappedState with an empty name and an empty list. The cast throws
     * ClassCastException if the argument is any other type.
     */
    @Override // o.Mapper
    public final Object map(Object obj) {
        ActivityState activityState = (ActivityState) obj;
        List emptyList;
        List<StateItem> list = activityState != null ? activityState.items : null;
        if (list != null) {
            Iterable<StateItem> iterable = list;
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 for an
            // Iterable that is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StateItem item : iterable) {
                arrayList.add(ItemConverter.convert(item));
            }
            emptyList = arrayList;
        } else {
            emptyList = CollectionsKt.emptyList();
        }
        String name = activityState != null ? activityState.name : null;
        return new MappedState(name != null ? name : "", emptyList);
    }
}
