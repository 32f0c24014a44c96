package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next JSON member name and gives the field id that stands for it; the counterpart of
 * FieldNameWriter.
 */
public interface FieldNameReader {
    int readFieldId(JsonReader jsonreader) throws IOException;
}
