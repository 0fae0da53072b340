package com.tortevo.mobile.rewards.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tortevo.mobile.rewards_ext.model.EarnRuleAudience
import com.tortevo.mobile.rewards_ext.model.EarnRuleLimit

/** A way to earn points at a club; [clubId] is the home club it was loaded for. */
@Entity(tableName = "earn_rules")
data class EarnRule(
        @PrimaryKey val id: String,
        val name: String,
        val pointsDisplayFormat: String,
        val earnPoints: Int,
        val description: String?,
        @Embedded(prefix = "audience_") val audience: EarnRuleAudience?,
        val earnRuleLimits: List<EarnRuleLimit>?,
        val isChainLevel: Boolean?,
        @ColumnInfo(name = "reward_event_source") val rewardEventSource: String?,
        val eventTypeName: String?,
        val relatedFeature: String?,
        @ColumnInfo(name = "club_id") var clubId: String?)
