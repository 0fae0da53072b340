package com.tortevo.mobile.groupx.client.dto

/** A GroupX class as the server gives it; only its brief is read. */
data class GroupXClass(val brief: GroupXClassBrief = GroupXClassBrief())

data class GroupXClassBrief(val instructor: GroupXInstructor = GroupXInstructor())

data class GroupXInstructor(val fullName: String? = null)
