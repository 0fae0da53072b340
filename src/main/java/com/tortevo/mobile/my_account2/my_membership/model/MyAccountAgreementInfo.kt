/*
 * Holds the agreement part of the account as parsed from JSON and lets it cross screens in a
 * Parcel. Writing and reading both go field by field in one fixed order, and each attribute is
 * written as a nested Parcelable that may be null.
 */
package com.tortevo.mobile.my_account2.my_membership.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/** The membership agreement part of the account; dates come as "yyyy-MM-dd". */
data class MyAccountAgreementInfo(
        @JsonProperty("agreementBegan") val agreementBegan: MyAccountStringAttribute? = null,
        @JsonProperty("downPayment") val downPayment: MyAccountStringAttribute? = null,
        @JsonProperty("agreementNumber") val agreementNumber: MyAccountStringAttribute? = null,
        @JsonProperty("agreementType") val agreementType: MyAccountStringAttribute? = null,
        @JsonProperty("autoRenew") val autoRenew: MyAccountStringAttribute? = null,
        @JsonProperty("membershipStatus") val membershipStatus: MyAccountStringAttribute? = null,
        @JsonProperty("membershipType") val membershipType: MyAccountStringAttribute? = null,
        @JsonProperty("membershipSince") val membershipSince: MyAccountStringAttribute? = null,
        @JsonProperty("homeClubName") val homeClubName: MyAccountStringAttribute? = null,
        @JsonProperty("homeClubAddress") val homeClubAddress: MyAccountStringAttribute? = null) : Parcelable {

    /**
     * This order is the Parcel layout. createFromParcel reads ten values by position into the
     * constructor, so any field that is added, removed or moved must change both sides.
     */
    private fun fields() = listOf(agreementBegan, downPayment, agreementNumber, agreementType, autoRenew,
            membershipStatus, membershipType, membershipSince, homeClubName, homeClubAddress)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields().forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyAccountAgreementInfo> {
            override fun createFromParcel(source: Parcel): MyAccountAgreementInfo {
                val loader = MyAccountStringAttribute::class.java.classLoader
                // The attribute class's loader is passed so the nested values can be created.
                // readParcelable gives null where null was written, which matches the nullable
                // fields.
                val f = List(10) { source.readParcelable<MyAccountStringAttribute>(loader) }
                return MyAccountAgreementInfo(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9])
            }

            override fun newArray(size: Int): Array<MyAccountAgreementInfo?> = arrayOfNulls(size)
        }
    }
}
