/*
 * A digest that first passes each pair of longs to the base class and then also feeds them as 16
 * bytes into a platform digest, or into a fallback digest when the platform algorithm is not
 * available.
 */
package o;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;

public final class LongDigest extends DigestBase {
    public FlightInfoOutput digest;

    public LongDigest() {
        super(new ExpireRewardListWithHeaderOutput());
        try {
            this.digest = new PlatformDigest();
        } catch (NoSuchAlgorithmException e) {
            this.digest = new FallbackDigest();
        }
    }

    @Override // o.DigestBase
    public final void update(long j, long j2) throws DigestUpdateException {
        super.update(j, j2);
        // ByteBuffer is big-endian by default, so j fills bytes 0 to 7 and j2 fills bytes 8 to 15.
        ByteBuffer allocate = ByteBuffer.allocate(16);
        allocate.putLong(j);
        allocate.putLong(j2);
        this.digest.update(allocate.array(), 0, allocate.array().length);
    }
}
