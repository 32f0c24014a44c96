/*
 * Subclass of NotificationOutput. Its write method emits the inherited fields as one JSON object,
 * and its readJson fills them from one. Both reuse the inherited writeFields and per-field reader.
 */
package com.solrotro.bonusapp.data.output.notification.list;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;

public class NotificationOutputOne extends
		NotificationOutput {

	public NotificationOutputOne() {
	}

	public final void write(Gson gson, JsonWriter jsonWriter,FieldNameWriter typeMirror)
			throws IOException {
		jsonWriter.beginObject();

		this.writeFields(gson, jsonWriter, typeMirror);

		jsonWriter.endObject();
	}

	public final void readJson(Gson gson, JsonReader jsonReader, FieldNameReader typeMirror)
			throws IOException {
		jsonReader.beginObject();

		while (jsonReader.hasNext()) {
			// Because the third argument is an int, this call resolves to the inherited protected
			// write(Gson, JsonReader, int).
			this.write(gson, jsonReader, typeMirror.readFieldId(jsonReader));
		}

		jsonReader.endObject();
	}
}
