/*
 * Gson adapter that turns JSON into ReportBuilder objects and back, leaving field handling to the
 * builder. read passes the FieldNameReader given at construction, and write passes the
 * FieldNameWriter. JSON null maps to Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.lite.common.report.ReportBuilder;

import java.io.IOException;

public final class ReportBuilderTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldNameWriter serializationType;
    private FieldNameReader fieldInfoList;

    public ReportBuilderTypeAdapter(Gson gson, FieldNameReader reportfieldinfolist, FieldNameWriter reportserializationtype) {
        this.gson = gson;
        fieldInfoList = reportfieldinfolist;
        serializationType = reportserializationtype;
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        if (jsonreader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader moves past it to the next value.
            jsonreader.skipValue();
            return null;
        }
        ReportBuilder reportbuilder = new ReportBuilder();
        reportbuilder.read(gson, jsonreader, fieldInfoList);
        return reportbuilder;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException {
        if (obj == null) {
            jsonwriter.nullValue();
            return;
        } else {
            // Any non-null object that is not a ReportBuilder throws ClassCastException here.
            ReportBuilder reportbuilder = (ReportBuilder)obj;
            reportbuilder.ResultReceiver(gson, jsonwriter, serializationType);
            return;
        }
    }
}
