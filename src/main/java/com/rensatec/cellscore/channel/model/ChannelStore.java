/*
 * Parcelable holder for a channel name and a Bundle of extras, both public and mutable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, name then bundle.
 */
package com.rensatec.cellscore.channel.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ChannelStore implements Parcelable {

    public String name;
    public Bundle extras;

    public ChannelStore(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    protected ChannelStore(Parcel in) {
        name = in.readString();
        // The bundle is read with this class's ClassLoader, which is used to unmarshal Parcelable
        // values stored in the extras.
        extras = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeBundle(extras);
    }

    public static final Creator<ChannelStore> CREATOR = new Creator<ChannelStore>() {
        @Override
        public ChannelStore createFromParcel(Parcel in) {
            return new ChannelStore(in);
        }

        @Override
        public ChannelStore[] newArray(int size) {
            return new ChannelStore[size];
        }
    };


    @Override
    public String toString() {
        // The text shows only the name and leaves out extras.
        return "ChannelStore{" +
                "name='" + name + '\'' +
                '}';
    }
}
