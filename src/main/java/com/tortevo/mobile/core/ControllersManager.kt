package com.tortevo.mobile.core

/** The app-wide holder of the controllers handed to each activity. */
class ControllersManager
