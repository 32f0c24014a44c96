package o;

import java.io.BufferedWriter;

/**
 * Per-file writer state: target name and path, append mode, the BufferedWriter, and a ready flag
 * that starts true.
 */
public final class LogWriterState {
    boolean append;
    String fileName;
    String filePath;
    boolean ready = true;
    BufferedWriter writer;
}
