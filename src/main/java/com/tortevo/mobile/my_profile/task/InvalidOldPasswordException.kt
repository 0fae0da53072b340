package com.tortevo.mobile.my_profile.task

/** The server refused the old password given with a new one. */
class InvalidOldPasswordException : Exception()
