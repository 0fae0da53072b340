package com.tortevo.mobile.findaclass2.list.model

import com.tortevo.mobile.findaclass.model.Schedule
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The class list's query: the clubs and the period (epoch ms); the answers of the clubs are collected into [classes] and [schedules]. */
class CanonicalClassQueryParams(val clubUuids: List<String>, val from: Long, val to: Long) {
    val classes: MutableMap<String, List<CanonicalClass>> = ConcurrentHashMap()
    val schedules: MutableList<Schedule> = CopyOnWriteArrayList()
}
