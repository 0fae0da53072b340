package com.tortevo.mobile.my_account2.account_details

/** The account-details fields that are checked before saving. */
enum class AccountDetailsField {
    ACCOUNT_HOLDER, IBAN, BIC, FIRST_NAME, LAST_NAME, PERSONAL_EMAIL, ZIP_CODE, STREET
}
