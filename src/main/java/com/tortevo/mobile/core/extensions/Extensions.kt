/*
 * Null-defaulting number helpers, a LiveData map shortcut and the form-field validators. Every
 * isValid* check goes through validate, which trims the text and returns the first failing rule in
 * the order empty, format, too short, too long, or null when all pass. The password check applies
 * its own rules without validate.
 */
package com.tortevo.mobile.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0F

fun Double?.orZero(): Double = this ?: 0.0

fun String?.toDoubleOr(default: Double): Double = this?.toDoubleOrNull() ?: default

fun String?.tryParseFloat(): Float? = this?.toFloatOrNull()

fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> = Transformations.map(this) { transform(it) }

/** Why a form value was rejected; the isValid* checks return null for a valid value. */
enum class ValidatorError { EMPTY, LENGTH_LESS_MIN, LENGTH_LARGER_MAX, INVALID_FORMAT }

private val NAME = Regex("\\p{L}[\\p{L} .'-]*")
private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
private val PHONE = Regex("\\+?[0-9 ().-]+")
private val STREET_ADDRESS = Regex("[\\p{L}\\p{N} .,'#/-]+")
private val ZIP_CODE = Regex("[A-Za-z0-9 -]+")

/**
 * Format is tested before length. So "a" as an email is INVALID_FORMAT, not LENGTH_LESS_MIN, while
 * "12" as a zip code matches its pattern and is LENGTH_LESS_MIN.
 */
private fun validate(value: String?, minLength: Int, maxLength: Int, format: Regex): ValidatorError? {
    val text = value?.trim()
    return when {
        text.isNullOrEmpty() -> ValidatorError.EMPTY
        !format.matches(text) -> ValidatorError.INVALID_FORMAT
        text.length < minLength -> ValidatorError.LENGTH_LESS_MIN
        text.length > maxLength -> ValidatorError.LENGTH_LARGER_MAX
        else -> null
    }
}

fun String?.isValidName(): ValidatorError? = validate(this, 1, 50, NAME)

fun String?.isValidEmail(): ValidatorError? = validate(this, 5, 100, EMAIL)

fun String?.isValidStreetAddress(): ValidatorError? = validate(this, 1, 100, STREET_ADDRESS)

fun String?.isValidCityName(): ValidatorError? = validate(this, 1, 50, NAME)

fun String?.isValidZipCode(): ValidatorError? = validate(this, 3, 10, ZIP_CODE)

/** 7 to 15 digits, optionally with +, spaces, dots, dashes and brackets. */
fun String?.isValidPhoneNumber(): ValidatorError? {
    // Once this passes the value cannot be null, since validate returns EMPTY for null. Trimming
    // removes no digits, so counting on the untrimmed text is the same: "+49 30 1234" has 8 digits
    // and passes, "123 45" has 5 and is LENGTH_LESS_MIN.
    validate(this, 1, 30, PHONE)?.let { return it }
    val digits = this!!.count { it.isDigit() }
    return when {
        digits < 7 -> ValidatorError.LENGTH_LESS_MIN
        digits > 15 -> ValidatorError.LENGTH_LARGER_MAX
        else -> null
    }
}

/** 8 to 64 characters with a letter and a digit, not the same as the email. */
fun isValidPassword(password: String?, email: String?): ValidatorError? {
    // Unlike validate, nothing is trimmed, so spaces count toward the 8 to 64 length, and a null
    // email never equals the password.
    if (password.isNullOrEmpty()) return ValidatorError.EMPTY
    return when {
        password.length < 8 -> ValidatorError.LENGTH_LESS_MIN
        password.length > 64 -> ValidatorError.LENGTH_LARGER_MAX
        password.none { it.isLetter() } || password.none { it.isDigit() } || password.equals(email, ignoreCase = true) ->
            ValidatorError.INVALID_FORMAT
        else -> null
    }
}
