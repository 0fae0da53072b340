package com.tortevo.mobile.core.exception

/** Thrown instead of a request when no network is connected. */
class NoInternetException : Exception("No internet connection")
