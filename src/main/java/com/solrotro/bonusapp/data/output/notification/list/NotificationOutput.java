/*
 * Holds one notification entry, made of texts and codes plus three BigDecimal numbers. It streams
 * the entry to and from JSON with Gson's JsonWriter and JsonReader, naming fields by numeric keys
 * that FieldNameWriter and FieldNameReader handle. writeJson wraps writeFields in a JSON object.
 * read opens an object, gets each field's key from the FieldNameReader and hands it to the
 * protected write, which dispatches on the key and fills one field. Instances order by priorityNum
 * through compareTo, which NotificationListOutput uses to sort.
 */
package com.solrotro.bonusapp.data.output.notification.list;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import o.RuntimeTypeAdapterChooser;

import o.FieldNameReader;
import o.FieldNameWriter;

public class NotificationOutput
		implements Comparable<NotificationOutput>, java.io.Serializable {

	private java.lang.String actionScreenCode;
	private java.lang.String carouselName;
	private java.lang.String carouselType;
	private java.lang.String groupCode;
	private java.lang.String imageName;
	private java.math.BigDecimal minLoginLevel;
	private java.lang.String notificationType;
	/**
	 * Compared by its int value only. compareTo needs it to be non-null on both sides.
	 */
	private java.math.BigDecimal priorityNum;
	private java.lang.String screenParameters;
	private java.math.BigDecimal wallSize;
	private java.lang.String messageText;

	public NotificationOutput() {
	}

	public java.lang.String getCarouselName() {
		return carouselName;
	}

	public void setCarouselName(java.lang.String carouselName) {
		this.carouselName = carouselName;
	}

	public java.lang.String getCarouselType() {
		return carouselType;
	}

	public void setCarouselType(java.lang.String carouselType) {
		this.carouselType = carouselType;
	}

	public void setNotificationType(java.lang.String notificationType) {
		this.notificationType = notificationType;
	}

	public java.lang.String getNotificationType() {
		return notificationType;
	}

	public java.lang.String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(java.lang.String groupCode) {
		this.groupCode = groupCode;
	}

	public java.math.BigDecimal getMinLoginLevel() {
		return minLoginLevel;
	}

	public void setMinLoginLevel(java.math.BigDecimal minLoginLevel) {
		this.minLoginLevel = minLoginLevel;
	}

	public java.lang.String getImageName() {
		return imageName;
	}

	public void setImageName(java.lang.String imageName) {
		this.imageName = imageName;
	}

	public java.math.BigDecimal getWallSize() {
		return wallSize;
	}

	public void setWallSize(java.math.BigDecimal wallSize) {
		this.wallSize = wallSize;
	}

	public java.lang.String getActionScreenCode() {
		return actionScreenCode;
	}

	public void setActionScreenCode(java.lang.String actionScreenCode) {
		this.actionScreenCode = actionScreenCode;
	}

	public java.lang.String getMessageText() {
		return messageText;
	}

	public void setMessageText(java.lang.String messageText) {
		this.messageText = messageText;
	}

	public java.lang.String getScreenParameters() {
		return screenParameters;
	}

	public void setScreenParameters(java.lang.String screenParameters) {
		this.screenParameters = screenParameters;
	}

	public java.math.BigDecimal getPriorityNum() {
		return priorityNum;
	}

	public void setPriorityNum(java.math.BigDecimal priorityNum) {
		this.priorityNum = priorityNum;
	}

	@Override
	public int compareTo(NotificationOutput another) {
		// intValue drops the fraction, so 2.2 and 2.9 compare equal (0), and 1.9 sorts before 2.0
		// only because 1 < 2. A null priorityNum on either side throws NullPointerException.
		if (this.priorityNum.intValue() < another.priorityNum.intValue())
			return -1;
		else if (this.priorityNum.intValue() == another.priorityNum.intValue())
			return 0;
		else
			return 1;
	}

	public final void writeJson(Gson gson, com.google.gson.stream.JsonWriter jsonWriter,FieldNameWriter typeMirror)
			throws IOException {
		// writeFields emits names and values only and relies on these beginObject and endObject
		// calls for the enclosing object.
		jsonWriter.beginObject();

		this.writeFields(gson, jsonWriter, typeMirror);

		jsonWriter.endObject();
	}

	// Each field name is written through its numeric key.
	protected final void writeFields(Gson gson, JsonWriter jsonWriter,
			FieldNameWriter typeMirror) throws IOException {

		// A field value is never the same object as this, so this test always holds. Every field's
		// key and value therefore go to the writer on each call, even when the value is null. The
		// JsonWriter's null handling decides what a null produces.
		if ((Object) this != this.actionScreenCode) {
			typeMirror.writeFieldName(jsonWriter, 372);
			jsonWriter.value(this.actionScreenCode);
		}
		if ((Object) this != this.carouselName) {
			typeMirror.writeFieldName(jsonWriter, 446);
			jsonWriter.value(this.carouselName);
		}
		if ((Object) this != this.carouselType) {
			typeMirror.writeFieldName(jsonWriter, 75);
			jsonWriter.value(this.carouselType);
		}
		if ((Object) this != this.groupCode) {
			typeMirror.writeFieldName(jsonWriter, 459);
			jsonWriter.value(this.groupCode);
		}
		if ((Object) this != this.imageName) {
			typeMirror.writeFieldName(jsonWriter, 318);
			jsonWriter.value(this.imageName);
		}
		if ((Object) this != this.messageText) {
			typeMirror.writeFieldName(jsonWriter, 292);
			jsonWriter.value(this.messageText);
		}
		if ((Object) this != this.minLoginLevel) {
			typeMirror.writeFieldName(jsonWriter, 354);
			// BigDecimal fields are written through the Gson adapter that
			// RuntimeTypeAdapterChooser returns for the value, instead of through
			// jsonWriter.value.
			RuntimeTypeAdapterChooser.getAdapterFor(gson, BigDecimal.class, this.minLoginLevel).write(jsonWriter, this.minLoginLevel);
		}
		if ((Object) this != this.notificationType) {
			typeMirror.writeFieldName(jsonWriter, 86);
			jsonWriter.value(this.notificationType);
		}
		if ((Object) this != this.priorityNum) {
			typeMirror.writeFieldName(jsonWriter, 212);
			RuntimeTypeAdapterChooser.getAdapterFor(gson, BigDecimal.class, this.priorityNum).write(jsonWriter, this.priorityNum);
		}
		if ((Object) this != this.screenParameters) {
			typeMirror.writeFieldName(jsonWriter, 124);
			jsonWriter.value(this.screenParameters);
		}
		if ((Object) this != this.wallSize) {
			typeMirror.writeFieldName(jsonWriter, 350);
			RuntimeTypeAdapterChooser.getAdapterFor(gson, BigDecimal.class, this.wallSize).write(jsonWriter, this.wallSize);
		}
	}

	public final void read(Gson gson, com.google.gson.stream.JsonReader jsonReader, FieldNameReader typeMirror)
			throws IOException {
		// Fields may arrive in any order, and any of them may be missing. A missing field keeps
		// its current value, because only keys that are present get dispatched.
		jsonReader.beginObject();

		while (jsonReader.hasNext()) {
			// readFieldId has to consume the field name, so that the reader sits on the value when
			// write peeks at it.
			this.write(gson, jsonReader, typeMirror.readFieldId(jsonReader));
		}

		jsonReader.endObject();
	}

	// Reads the value of one field, identified by the numeric key of its name.
	protected final void write(Gson gson, JsonReader jsonReader, int typeInternalCode) throws IOException {
		// Peeked once, before the switch. The default branch skips the value whatever its token,
		// so unknown keys carrying nulls, arrays or objects are passed over.
		boolean isNotNull = jsonReader.peek() != JsonToken.NULL;

		switch (typeInternalCode) {
			case 61: {
				if (isNotNull) {
					// Non-boolean tokens go through nextString, which also accepts numbers and
					// returns their text (42 becomes "42"). A boolean becomes "true" or "false".
					// An object or array here makes nextString throw IllegalStateException.
					if (jsonReader.peek() != JsonToken.BOOLEAN) {
						this.actionScreenCode = jsonReader.nextString();
					} else {
						this.actionScreenCode = Boolean.toString(jsonReader.nextBoolean());
					}
				} else {
					// An explicit JSON null clears the field. nextNull must still consume the
					// token so that the next name can be read.
					this.actionScreenCode = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 46: {
				if (isNotNull) {
					if (jsonReader.peek() != JsonToken.BOOLEAN) {
						this.carouselName = jsonReader.nextString();
					} else {
						this.carouselName = Boolean.toString(jsonReader.nextBoolean());
					}
				} else {
					this.carouselName = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 55: {
				if (isNotNull) {
					if (jsonReader.peek() != JsonToken.BOOLEAN) {
						this.carouselType = jsonReader.nextString();
					} else {
						this.carouselType = Boolean.toString(jsonReader.nextBoolean());
					}
				} else {
					this.carouselType = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 453: {
				if (isNotNull) {
					if (jsonReader.peek() != JsonToken.BOOLEAN) {
						this.groupCode = jsonReader.nextString();
					} else {
						this.groupCode = Boolean.toString(jsonReader.nextBoolean());
					}
				} else {
					this.groupCode = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 256: {
				if (isNotNull) {
					if (jsonReader.peek() != JsonToken.BOOLEAN) {
						this.imageName = jsonReader.nextString();
					} else {
						this.imageName = Boolean.toString(jsonReader.nextBoolean());
					}
				} else {
					this.imageName = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 225: {
				if (isNotNull) {
					if (jsonReader.peek() != JsonToken.BOOLEAN) {
						this.messageText = jsonReader.nextString();
					} else {
						this.messageText = Boolean.toString(jsonReader.nextBoolean());
					}
				} else {
					this.messageText = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 205: {
				if (isNotNull) {
					// Parsing is left to Gson's BigDecimal adapter, which accepts a JSON number or
					// a string holding one.
					this.minLoginLevel = gson.getAdapter(BigDecimal.class).read(jsonReader);
				} else {
					this.minLoginLevel = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 477: {
				if (isNotNull) {
					if (jsonReader.peek() != JsonToken.BOOLEAN) {
						this.notificationType = jsonReader.nextString();
					} else {
						this.notificationType = Boolean.toString(jsonReader.nextBoolean());
					}
				} else {
					this.notificationType = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 289: {
				if (isNotNull) {
					// A JSON null makes priorityNum null here, and compareTo cannot handle that.
					this.priorityNum = gson.getAdapter(BigDecimal.class).read(jsonReader);
				} else {
					this.priorityNum = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 404: {
				if (isNotNull) {
					if (jsonReader.peek() != JsonToken.BOOLEAN) {
						this.screenParameters = jsonReader.nextString();
					} else {
						this.screenParameters = Boolean.toString(jsonReader.nextBoolean());
					}
				} else {
					this.screenParameters = null;
					jsonReader.nextNull();
				}
				return;
			}
			case 385: {
				if (isNotNull) {
					this.wallSize = gson.getAdapter(BigDecimal.class).read(jsonReader);
				} else {
					this.wallSize = null;
					jsonReader.nextNull();
				}
				return;
			}
			default: {
				jsonReader.skipValue();
			}
		}
	}
}
