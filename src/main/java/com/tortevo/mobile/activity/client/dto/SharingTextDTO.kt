package com.tortevo.mobile.activity.client.dto

/** Read from the "activity" feature's preferences; its fields come with the activity screens that read them. */
class SharingTextDTO
