package com.tortevo.mobile.my_profile.task

/** The server refused a new password equal to the old one. */
class NewPasswordMatchesOldPasswordException : Exception()
