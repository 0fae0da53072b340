package com.tortevo.mobile.challenges2.presentation.social_feed.adapter

/** The loading row at the end of the feed while the next page loads. */
class Progress
