/*
 * Room database with one table, challenge_participants, reached through four DAO accessors that
 * Room implements. Neither migration alters the table in place: each step drops it and creates it
 * again, empty. A database at version 1 runs both steps, so the cached participants are lost
 * whichever step applies.
 */
package com.tortevo.mobile.challenges2.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.storage.dao.ChallengeDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengeParticipantDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengePrizeDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengeProgressHistoryDao

/** The challenges2 database: the participants pages cached per challenge. */
@Database(entities = [ChallengeParticipant::class], version = 3, exportSchema = false)
abstract class ChallengesDatabase : RoomDatabase() {
    abstract fun challengeDao(): ChallengeDao
    abstract fun challengePrizeDao(): ChallengePrizeDao
    abstract fun challengeProgressHistoryDao(): ChallengeProgressHistoryDao
    abstract fun challengeParticipantDao(): ChallengeParticipantDao
}

/**
 * Migration from version 1 to 2, which uses the same drop-and-recreate step as the one from 2 to
 * 3.
 */
@Suppress("FunctionName")
fun migration_1_2(): Migration = RecreateParticipants(1, 2)

@Suppress("FunctionName")
fun migration_2_3(): Migration = RecreateParticipants(2, 3)

/** The participants are a cache of the server's pages: an older table is dropped and made anew. */
private class RecreateParticipants(from: Int, to: Int) : Migration(from, to) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS challenge_participants")
        // After migrating, Room checks this table against the ChallengeParticipant entity, so
        // these columns and the two-column primary key must match it.
        db.execSQL("CREATE TABLE IF NOT EXISTS challenge_participants (challengeId INTEGER NOT NULL, id TEXT NOT NULL, " +
            "name TEXT NOT NULL, nickname TEXT, publicProfile INTEGER NOT NULL, profilePicture TEXT, groupedRank INTEGER NOT NULL, " +
            "`rank` INTEGER NOT NULL, value REAL NOT NULL, PRIMARY KEY(challengeId, id))")
    }
}
