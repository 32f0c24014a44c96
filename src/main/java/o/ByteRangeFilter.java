package o;

/**
 * A branch-call converter of the XZ BCJ filters (BranchConverter, ThumbBlConverter, X86BranchConverter,
 * SenderCardFilter): convert rewrites the branch targets in buf[off, off + len) in place and returns how
 * many bytes it processed.
 */
public interface ByteRangeFilter {
    int convert(byte[] buf, int off, int len);
}
