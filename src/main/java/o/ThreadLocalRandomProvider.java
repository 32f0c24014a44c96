/*
 * A Kotlin Random backed by the calling thread's ThreadLocalRandom. getImpl fetches it on each
 * call, so each thread uses its own generator.
 */
package o;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "");
        return (Random) current;
    }
}
