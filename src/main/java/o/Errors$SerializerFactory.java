/*
 * A zero-argument Kotlin function object whose invoke returns the shared Errors.Serializer
 * instance, usable wherever a serializer supplier is expected.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

final class Errors$SerializerFactory extends Lambda implements Function0 {
    public static final Errors$SerializerFactory INSTANCE = new Errors$SerializerFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Errors.Companion companion = Errors.Companion;
        return (KSerializer) Errors.Serializer.INSTANCE;
    }

    Errors$SerializerFactory() {
        super(0);
    }
}
