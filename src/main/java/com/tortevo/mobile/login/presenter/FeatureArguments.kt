package com.tortevo.mobile.login.presenter

/** The feature an authentication flow was started for. */
class FeatureArguments
