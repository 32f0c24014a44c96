/*
 * Only statusCode and statusMessage cross a Parcel here; the JSON read hook skips each value and
 * the write hook writes nothing.
 */
package com.huawei.hms.support.api.client;

import android.os.Parcel;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;

/**
 * Stand-in for the HMS API status (not served here): the status that the SMS retriever's broadcast carries, and the
 * fields and JSON hooks of the generated Gson adapter.
 */
public class Status implements android.os.Parcelable {
    public android.content.Intent intent;
    public android.app.PendingIntent pendingIntent;
    public int statusCode;
    public String statusMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public void RemoteActionCompatParcelizer(Gson gson, JsonReader reader, int fieldId) throws IOException {
        reader.skipValue();
    }

    public void read(Gson gson, JsonWriter writer, FieldNameWriter names) throws IOException {
    }

    public Status() {
    }

    Status(Parcel in) {
        statusCode = in.readInt();
        statusMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeString(statusMessage);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
