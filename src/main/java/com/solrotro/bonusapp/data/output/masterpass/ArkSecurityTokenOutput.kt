/*
 * Holds a customer token with its expiry, platform, glomoClientId and savedTime, and lets Android
 * carry it between components as a Parcel.
 */
package com.solrotro.bonusapp.data.output.masterpass

import android.os.Parcel
import android.os.Parcelable
import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ArkSecurityTokenOutput(
        var customerToken: String?,
        var expireTime: String?,
        var platform: String?,
        var glomoClientId: String?,
        var savedTime: Long) : BaseGsonOutput(), Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; changing one order without the other
     * shifts values into wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerToken)
        parcel.writeString(expireTime)
        parcel.writeString(platform)
        parcel.writeString(glomoClientId)
        parcel.writeLong(savedTime)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ArkSecurityTokenOutput> {
        override fun createFromParcel(parcel: Parcel): ArkSecurityTokenOutput {
            return ArkSecurityTokenOutput(parcel)
        }

        override fun newArray(size: Int): Array<ArkSecurityTokenOutput?> {
            return arrayOfNulls(size)
        }
    }
}
