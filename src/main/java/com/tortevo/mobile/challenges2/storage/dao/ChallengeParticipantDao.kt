/*
 * Room queries on challenge_participants, each limited to one challengeId.
 */
package com.tortevo.mobile.challenges2.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.challenges2.model.ChallengeParticipant

@Dao
interface ChallengeParticipantDao {
    /** A page of [size] participants from rank [startRank] on. */
    @Query("SELECT * FROM challenge_participants WHERE challengeId = :challengeId AND `rank` >= :startRank ORDER BY `rank` LIMIT :size")
    fun getParticipants(challengeId: Long, startRank: Int, size: Int): List<ChallengeParticipant>

    /**
     * Removes every cached row of one challenge, whatever its rank, and leaves other challenges'
     * rows alone.
     */
    @Query("DELETE FROM challenge_participants WHERE challengeId = :challengeId")
    fun deleteParticipantsByChallenge(challengeId: Long)

    /**
     * A row whose challengeId and id are already stored is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(participants: List<ChallengeParticipant>)
}
