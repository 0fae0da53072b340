/*
 * Bundles a reward with the name, contact and postal fields a member enters.
 * RewardShippingConfirmationActivity.createIntent puts it into an Intent, and the confirmation
 * injector reads it back. Only address2 may be null. Parcelling writes it as one JSON string that
 * CREATOR rebuilds with the Jackson mapper, so the nested Reward must survive the same JSON round
 * trip.
 */
package com.tortevo.mobile.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.module.kotlin.readValue

/** Where a club product is sent: the form of the shipping screen, handed to its confirmation. */
data class RewardShippingInformation(
        val reward: Reward,
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val address1: String,
        val address2: String?,
        val city: String,
        val stateShort: String,
        val state: String,
        val zipCode: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(ParcelJson.write(this))

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardShippingInformation> {
            override fun createFromParcel(source: Parcel): RewardShippingInformation = ParcelJson.mapper.readValue(source.readString()!!)
            override fun newArray(size: Int): Array<RewardShippingInformation?> = arrayOfNulls(size)
        }
    }
}
