/*
 * Plain data holder for one mapping's mapper, accessors, converter and texts.
 */
package o;

public final class CardMapping<SRC, DST> {
    TypeMapper<DST> mapper;
    FieldAccessor fromSource;
    ValueConverter<DST, ?> converter;
    String label;
    String description;
    FieldAccessor toSource;
}
