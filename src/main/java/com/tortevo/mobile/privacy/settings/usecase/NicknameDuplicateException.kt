package com.tortevo.mobile.privacy.settings.usecase

/** Another user already has the nickname. */
class NicknameDuplicateException : Exception()
