/*
 * Converts LocationAvailability objects to and from JSON objects whose keys are numeric field ids.
 * write emits four fields through numWriter. read maps each id returned by fieldReader onto a
 * field, skips ids that match no case, and leaves a field at its default when its JSON value is
 * null.
 */
package core;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.LocationAvailability;

import java.io.IOException;
import o.RuntimeTypeAdapterChooser;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class LocationAvailabilityAdapter extends TypeAdapter<LocationAvailability> implements GeneratedAdapter {
	private Gson gson;
	private FieldNameReader fieldReader = null;
	/**
	 * Writes each key from its numeric id; write dereferences it, so the constructor must be given
	 * a non-null one, as read likewise needs fieldReader.
	 */
	private FieldNameWriter numWriter;

	public LocationAvailabilityAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter numWriter) {
		this.gson = gson;
		this.fieldReader = fieldReader;
		this.numWriter = numWriter;
	}

	/**
	 * A null value becomes JSON null; otherwise the object is emitted with ids 377, 41, 106 and
	 * 184, in that fixed order.
	 */
	public final void write(JsonWriter out, LocationAvailability value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		Gson gson = this.gson;
		FieldNameWriter numWriter = this.numWriter;
		out.beginObject();
		numWriter.writeFieldName(out, 377);
		out.value(value.cellStatus);

		numWriter.writeFieldName(out, 41);
		Class<Long> longType = long.class;
		Long elapsedRealtimeNs = value.elapsedRealtimeNs;
		// elapsedRealtimeNs goes through the adapter RuntimeTypeAdapterChooser returns for gson,
		// the declared long type and the value itself, rather than a direct out.value call.
		RuntimeTypeAdapterChooser.getAdapterFor(gson, longType, elapsedRealtimeNs).write(out, elapsedRealtimeNs);

		numWriter.writeFieldName(out, 106);
		out.value(value.locationStatus);

		numWriter.writeFieldName(out, 184);
		out.value(value.wifiStatus);

		out.endObject();
	}

	/**
	 * A JSON null at the top yields null; the outer loop makes a single pass, reading every member
	 * and returning after endObject.
	 */
	public final LocationAvailability read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		LocationAvailability locationAvailability = new LocationAvailability();
		Gson gson = this.gson;
		in.beginObject();

		while (true) {
			while (in.hasNext()) {
				int value = this.fieldReader.readFieldId(in);
				// Despite its name, isNull is true when the value is present: a present value is
				// read and the loop continues, while a JSON null breaks out to nextNull below,
				// which consumes it and leaves the field untouched.
				boolean isNull = in.peek() != JsonToken.NULL;

				switch (value) {
					case 106:
						if (isNull) {
							try {
								locationAvailability.wifiStatus = in.nextInt();
								continue;
							} catch (NumberFormatException numberError) {
								// A number that does not fit an int surfaces as
								// JsonSyntaxException instead of NumberFormatException.
								throw new JsonSyntaxException((Throwable) numberError);
							}
						}
						break;
					case 197:
						if (isNull) {
							try {
								locationAvailability.locationStatus = in.nextInt();
								continue;
							} catch (NumberFormatException numberError) {
								throw new JsonSyntaxException((Throwable) numberError);
							}
						}
						break;
					case 384:
						if (isNull) {
							locationAvailability.elapsedRealtimeNs = gson.getAdapter(Long.class).read(in);
							continue;
						}
						break;

					case 392:
						if (isNull) {
							try {
								locationAvailability.cellStatus = in.nextInt();
								continue;
							} catch (NumberFormatException numberError) {
								throw new JsonSyntaxException((Throwable) numberError);
							}
						}
						break;
					default:
						// Unknown ids skip the whole value, nested objects included, so extra keys
						// do not fail the read.
						in.skipValue();
						continue;
				}

				in.nextNull();
			}

			in.endObject();
			return locationAvailability;
		}
	}
}
