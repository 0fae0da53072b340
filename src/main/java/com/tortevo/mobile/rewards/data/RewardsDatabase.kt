/*
 * Defines the rewards Room database at schema version 2 and the one migration that brings a
 * version-1 file up to it. The four entity classes map to tables, and the three converters store
 * their non-column field types. migration_1_2 adds a nullable column to earn_rules, then drops
 * reward_history and creates it again with the version-2 layout.
 */
package com.tortevo.mobile.rewards.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tortevo.mobile.rewards.data.converters.EarnRuleLimitConverter
import com.tortevo.mobile.rewards.data.converters.FulfillmentContentConverter
import com.tortevo.mobile.rewards.data.converters.StringListConverter
import com.tortevo.mobile.rewards.model.EarnRule
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import com.tortevo.mobile.rewards.model.RewardOrder

/** The rewards area's own database: catalogue, earn rules, points history and digital orders. */
@Database(entities = [Reward::class, EarnRule::class, RewardHistoryItem::class, RewardOrder::class], version = 2, exportSchema = false)
@TypeConverters(StringListConverter::class, EarnRuleLimitConverter::class, FulfillmentContentConverter::class)
abstract class RewardsDatabase : RoomDatabase() {
    /**
     * Room generates each DAO, and every DAO shares this database's connection.
     */
    abstract fun rewardsDao(): RewardsDao
    abstract fun earnRulesDao(): EarnRulesDao
    abstract fun rewardHistoryDao(): RewardHistoryDao
    abstract fun rewardOrderDao(): RewardOrderDao
}

@Suppress("FunctionName")
fun migration_1_2(): Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing earn rules keep their rows, and the new column starts as NULL for each of them.
        database.execSQL("ALTER TABLE earn_rules ADD COLUMN reward_event_source TEXT DEFAULT NULL")
        // History is rebuilt rather than altered, so any history rows cached under version 1 are
        // lost.
        database.execSQL("DROP TABLE IF EXISTS reward_history")
        // After the migration Room checks this table against the RewardHistoryItem entity and
        // fails to open the database if the column names, types, nullability or primary key
        // differ. Any change to the entity must be matched here. unique_id is the autoincrement
        // key, and id may be null.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS reward_history (" +
                    "id INTEGER DEFAULT NULL, " +
                    "unique_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "date_time INTEGER NOT NULL, " +
                    "event_date_time INTEGER DEFAULT NULL, " +
                    "title TEXT DEFAULT NULL, " +
                    "club_id TEXT DEFAULT NULL, " +
                    "description TEXT DEFAULT NULL, " +
                    "points INTEGER NOT NULL, " +
                    "type TEXT DEFAULT NULL, " +
                    "status TEXT DEFAULT NULL, " +
                    "fullfillment_instructions TEXT DEFAULT NULL, " +
                    "fulfillment_type TEXT DEFAULT NULL, " +
                    "voucher_content_type TEXT DEFAULT NULL, " +
                    "voucher_code TEXT DEFAULT NULL, " +
                    "voucher_image_url TEXT DEFAULT NULL, " +
                    "voucher_status TEXT DEFAULT NULL, " +
                    "fulfillment_codes TEXT DEFAULT NULL, " +
                    "fulfillment_links TEXT DEFAULT NULL, " +
                    "history_member_name TEXT DEFAULT NULL, " +
                    "history_member_email TEXT DEFAULT NULL, " +
                    "history_member_address TEXT DEFAULT NULL, " +
                    "history_member_phone TEXT DEFAULT NULL)"
        )
    }
}
