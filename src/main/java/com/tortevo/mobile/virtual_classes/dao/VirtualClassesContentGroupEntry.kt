package com.tortevo.mobile.virtual_classes.dao

import androidx.room.Entity

/** One video or program (itemId) of a content group kept on this device. */
@Entity(tableName = "virtual_classes_content_groups", primaryKeys = ["groupId", "itemId"])
data class VirtualClassesContentGroupEntry(val groupId: String, val itemId: String)
