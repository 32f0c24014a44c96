/*
 * Carries notification display fields between components as a Parcelable. Only title, message,
 * date, category, count and footer are written and read, in that order; lineOutput and builder are
 * not parceled and are null after unparceling.
 */
package com.solrotro.bonusapp.utils;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;

@SuppressWarnings("unused")
public class NotificationDetailObject implements Parcelable {
    public NotificationListLineMobileOutput lineOutput;
    public String message;
    public String title;
    public String category;
    public String date;
    public int count;
    public String footer;
    public Notification.Builder builder;

    public NotificationDetailObject() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering one side without the other
     * shifts every later field.
     */
    public NotificationDetailObject(Parcel in) {
        title = in.readString();
        message = in.readString();
        date = in.readString();
        category = in.readString();
        count = in.readInt();
        footer = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(date);
        dest.writeString(category);
        dest.writeInt(count);
        dest.writeString(footer);
    }

    /**
     * Required by Parcelable to recreate instances; newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Creator<NotificationDetailObject> CREATOR = new Creator<NotificationDetailObject>() {
        @Override
        public NotificationDetailObject createFromParcel(Parcel in) {
            return new NotificationDetailObject(in);
        }

        @Override
        public NotificationDetailObject[] newArray(int size) {
            return new NotificationDetailObject[size];
        }
    };
}
