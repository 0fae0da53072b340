package com.tortevo.mobile.core.api.model

/** A rating of a club visit or class, as sent to the server; type is "Class" or "General". */
data class ClubVisitFeedbackRequest(
    val message: String,
    val reasons: List<String>,
    val rate: Int,
    val type: String,
    val className: String?,
    val clubUuid: String?,
    val instructorName: String?,
    val classEndTime: String?,
    val classId: String?
)
