package com.tortevo.mobile.challenges2.storage.dao

import androidx.room.Dao

/** The database names this DAO; no job here reads or writes through it. */
@Dao
interface ChallengeDao
