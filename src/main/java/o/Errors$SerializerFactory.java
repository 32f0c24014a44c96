package o;

import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

final class Errors$SerializerFactory extends Lambda implements ValueProvider {
    public static final Errors$SerializerFactory INSTANCE = new Errors$SerializerFactory();

    @Override // o.ValueProvider
    public final Object invoke() {
        Errors.Companion companion = Errors.Companion;
        return (KSerializer) Errors.Serializer.INSTANCE;
    }

    Errors$SerializerFactory() {
        super(0);
    }
}
