/*
 * Subclass of NotificationOutput with two write overloads. The JsonWriter overload emits the
 * inherited fields as an object, and the JsonReader overload reads them back.
 */
package com.solrotro.bonusapp.data.output.notification.list;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;

public class NotificationOutputTwo extends
		NotificationOutput {

	public NotificationOutputTwo() {
	}

	public final void write(Gson gson, JsonWriter jsonWriter,FieldNameWriter typeMirror)
			throws IOException {
		jsonWriter.beginObject();

		this.writeFields(gson, jsonWriter, typeMirror);

		jsonWriter.endObject();
	}

	public final void write(Gson gson, JsonReader jsonReader, FieldNameReader typeMirror)
			throws IOException {
		jsonReader.beginObject();

		while (jsonReader.hasNext()) {
			// With an int key as the third argument, this resolves to the inherited per-field
			// write(Gson, JsonReader, int), not to the enclosing overload, so it does not recurse.
			this.write(gson, jsonReader, typeMirror.readFieldId(jsonReader));
		}

		jsonReader.endObject();
	}
}
