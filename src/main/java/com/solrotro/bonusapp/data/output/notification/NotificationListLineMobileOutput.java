/*
 * Holds one notification line, which can be filled in three ways. create reads seven keys from a
 * JSONObject. The Parcel constructor and writeToParcel carry the same seven fields through an
 * Android Parcel. toJSON and fromJSON convert five of those fields to and from a JSONObject.
 * category, image, soundFile and isLocationNotification are set only through their setters,
 * because none of these paths carries them.
 */
package com.solrotro.bonusapp.data.output.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import o.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListLineMobileOutput extends BaseGsonOutput implements Parcelable {

	private int notificationId;
	private String instanceId;
	private String messageKeyText;
	private String informationText;
	private String destinationURL;
	private int ntfNavigation;
	private String category;
	private String image;

	private String soundFile;
	/**
	 * Starts as false and is not restored by the Parcel constructor, so it is false after any
	 * parcel round trip.
	 */
	private boolean isLocationNotification = false;
	private String masterNotifId;

	public NotificationListLineMobileOutput() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes: four strings, two ints, then one string.
	 * Changing one order without the other shifts every later value into the wrong field.
	 */
	public NotificationListLineMobileOutput(Parcel in) {
		instanceId = in.readString();
		destinationURL = in.readString();
		messageKeyText = in.readString();
		informationText = in.readString();
		ntfNavigation = in.readInt();
		notificationId = in.readInt();
		masterNotifId = in.readString();

	}

	public int getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(int notificationId) {
		this.notificationId = notificationId;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getMessageKeyText() {
		return messageKeyText;
	}

	public void setMessageKeyText(String messageKeyText) {
		this.messageKeyText = messageKeyText;
	}

	public String getInformationText() {
		return informationText;
	}

	public void setInformationText(String informationText) {
		this.informationText = informationText;
	}

	public String getDestinationURL() {
		return destinationURL;
	}

	public void setDestinationURL(String destinationURL) {
		this.destinationURL = destinationURL;
	}

	public int getNtfNavigation() {
		return ntfNavigation;
	}

	public void setNtfNavigation(int ntfNavigation) {
		this.ntfNavigation = ntfNavigation;
	}

	public String getSoundFile() {
		return soundFile;
	}

	public void setSoundFile(String soundFile) {
		this.soundFile = soundFile;
	}

	public boolean isLocationNotification() {
		return isLocationNotification;
	}

	public void setLocationNotification(boolean locationNotification) {
		isLocationNotification = locationNotification;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getMasterNotifId() {
		return masterNotifId;
	}

	public void setMasterNotifId(String masterNotifId) {
		this.masterNotifId = masterNotifId;
	}

	@Override
	public void create(Object object) {
		// The cast throws ClassCastException for anything but a JSONObject. Fields this method
		// does not read keep their previous values.
		JSONObject jsonObject = (JSONObject) object;
		this.setInstanceId(JsonUtils.getNonEmptyString(jsonObject, "instanceId"));
		this.setDestinationURL(JsonUtils.getNonEmptyString(jsonObject, "destinationURL"));
		this.setMessageKeyText(JsonUtils.getNonEmptyString(jsonObject, "messageKeyText"));
		this.setInformationText(JsonUtils.getNonEmptyString(jsonObject, "informationText"));
		this.setNtfNavigation(JsonUtils.getInt(jsonObject, "ntfNavigation"));
		this.setNotificationId(JsonUtils.getInt(jsonObject, "notificationId"));
		this.setMasterNotifId(JsonUtils.getNonEmptyString(jsonObject, "masterNotifId"));
	}

	@Override
	public JSONObject toJson() {
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must stay in step with the Parcel constructor. Parcel writes a null string so that
		// readString returns null again.
		dest.writeString(instanceId);
		dest.writeString(destinationURL);
		dest.writeString(messageKeyText);
		dest.writeString(informationText);
		dest.writeInt(ntfNavigation);
		dest.writeInt(notificationId);
		dest.writeString(masterNotifId);

	}

	/**
	 * Android calls createFromParcel to rebuild an instance from a parcel, and calls newArray for
	 * typed arrays of them.
	 */
	public static final Parcelable.Creator<NotificationListLineMobileOutput> CREATOR = new Parcelable.Creator<NotificationListLineMobileOutput>() {
		public NotificationListLineMobileOutput createFromParcel(Parcel in) {
			return new NotificationListLineMobileOutput(in);
		}

		public NotificationListLineMobileOutput[] newArray(int size) {
			return new NotificationListLineMobileOutput[size];
		}
	};

	/**
	 * Writes only five fields and leaves out notificationId and masterNotifId. With Android's
	 * org.json, putting a null value removes the key, so null string fields are absent from the
	 * result.
	 */
	public Object toJSON() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("instanceId", this.instanceId);
		jsonObject.put("destinationURL", this.destinationURL);
		jsonObject.put("messageKeyText", this.messageKeyText);
		jsonObject.put("informationText", this.informationText);
		jsonObject.put("ntfNavigation", this.ntfNavigation);
		return jsonObject;
	}

	/**
	 * getString and getInt throw JSONException when a key is missing. So output from toJSON with,
	 * say, a null informationText cannot be read back here. Fields assigned before the failing key
	 * keep their new values. Returns its argument, not this.
	 */
	public Object fromJSON(Object jsonObject) throws JSONException {
		JSONObject jo = (JSONObject) jsonObject;

		this.instanceId = jo.getString("instanceId");
		this.destinationURL = jo.getString("destinationURL");
		this.messageKeyText = jo.getString("messageKeyText");
		this.informationText = jo.getString("informationText");
		this.ntfNavigation = jo.getInt("ntfNavigation");

		return jo;
	}
}
