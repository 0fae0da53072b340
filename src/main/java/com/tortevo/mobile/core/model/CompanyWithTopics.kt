package com.tortevo.mobile.core.model

/** A club with its contact topics (phone, e-mail, website and social media links) and its working hours. */
data class CompanyWithTopics(
        val uuid: String = "",
        val name: String = "",
        val address: String = "",
        val topics: List<CompanyTopic> = emptyList(),
        val workingHours: List<String> = emptyList()
)

/** One way to reach the club: its type and the link that opens it ("tel:", "mailto:", "https:"). */
data class CompanyTopic(val type: String = "", val url: String = "") {
    val isPhoneTopic get() = type == "phone"
    val isEmailTopic get() = type == "email"
    val isWebsiteTopic get() = type == "website"
    val isFacebookTopic get() = type == "facebook"
    val isInstagramTopic get() = type == "instagram"
    val isTwitterTopic get() = type == "twitter"
    val isYoutubeTopic get() = type == "youtube"
}
