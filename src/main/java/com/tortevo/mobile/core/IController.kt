package com.tortevo.mobile.core

/** An app-wide controller handed to each activity (force update, unauthorized session). */
interface IController
