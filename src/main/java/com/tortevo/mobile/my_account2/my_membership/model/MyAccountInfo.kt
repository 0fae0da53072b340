/*
 * Models the account info response and parcels the whole tree as one JSON string. writeToParcel
 * serializes it with a private Jackson mapper and the creator parses the same string back, so the
 * nested types only need Jackson annotations. The agreement part is Parcelable too, but here it is
 * carried as JSON like the rest.
 */
package com.tortevo.mobile.my_account2.my_membership.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/**
 * The account as GET .../info returns it. It travels between screens in a Parcel as its own JSON,
 * so the nested parts need no Parcelable code of their own.
 */
data class MyAccountInfo(
        @JsonProperty("personalInfo") val personalInfo: MyAccountPersonalInfo? = null,
        @JsonProperty("bankInfo") val bankInfo: MyAccountBankInfo? = null,
        @JsonProperty("contactInfo") val contactInfo: MyAccountContactInfo? = null,
        @JsonProperty("billingInfo") val billingInfo: MyAccountBillingInfo? = null,
        @JsonProperty("agreementInfo") val agreementInfo: MyAccountAgreementInfo? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls anywhere in the tree are written as JSON nulls and come back as nulls on read.
        parcel.writeString(MAPPER.writeValueAsString(this))
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Unknown properties are ignored on read, so JSON with extra keys still parses. The Kotlin
         * module lets Jackson build these data classes through their constructors with defaults.
         */
        private val MAPPER = ObjectMapper().registerKotlinModule()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyAccountInfo> {
            // readString must return exactly what writeToParcel wrote, and the same mapper is used
            // both ways.
            override fun createFromParcel(source: Parcel): MyAccountInfo =
                    MAPPER.readValue(source.readString(), MyAccountInfo::class.java)

            override fun newArray(size: Int): Array<MyAccountInfo?> = arrayOfNulls(size)
        }
    }
}

/**
 * The personal part, where zipCode is the only numeric attribute in the tree.
 */
data class MyAccountPersonalInfo(
        @JsonProperty("firstName") val firstName: MyAccountStringAttribute? = null,
        @JsonProperty("lastName") val lastName: MyAccountStringAttribute? = null,
        @JsonProperty("email") val email: MyAccountStringAttribute? = null,
        @JsonProperty("street") val street: MyAccountStringAttribute? = null,
        @JsonProperty("location") val location: MyAccountStringAttribute? = null,
        @JsonProperty("zipCode") val zipCode: MyAccountIntAttribute? = null)

/**
 * The bank account part: holder, IBAN and BIC.
 */
data class MyAccountBankInfo(
        @JsonProperty("accountHolder") val accountHolder: MyAccountStringAttribute? = null,
        @JsonProperty("iban") val iban: MyAccountStringAttribute? = null,
        @JsonProperty("bic") val bic: MyAccountStringAttribute? = null)

/**
 * Contact details, where email appears here as well as under personal info, as two separate
 * attributes.
 */
data class MyAccountContactInfo(
        @JsonProperty("email") val email: MyAccountStringAttribute? = null,
        @JsonProperty("privatePhone") val privatePhone: MyAccountStringAttribute? = null,
        @JsonProperty("mobilePhone") val mobilePhone: MyAccountStringAttribute? = null,
        @JsonProperty("businessPhone") val businessPhone: MyAccountStringAttribute? = null,
        @JsonProperty("businessMobilePhone") val businessMobilePhone: MyAccountStringAttribute? = null)

/**
 * Billing values, where storedPaymentMethods is a plain list of cards that Jackson reads and
 * writes with the rest.
 */
data class MyAccountBillingInfo(
        @JsonProperty("nextPaymentAmount") val nextPaymentAmount: MyAccountStringAttribute? = null,
        @JsonProperty("nextPaymentDue") val nextPaymentDue: MyAccountStringAttribute? = null,
        @JsonProperty("pastDue") val pastDue: MyAccountStringAttribute? = null,
        @JsonProperty("storedPaymentMethods") val storedPaymentMethods: List<MyAccountPaymentMethod>? = null) {

    /** True when the server sent any billing value or stored payment method. */
    fun hasData(): Boolean = nextPaymentAmount?.value != null || nextPaymentDue?.value != null ||
            pastDue?.value != null || !storedPaymentMethods.isNullOrEmpty()
}
