/*
 * Turns reward history items into row view models through one subadapter that accepts every item,
 * splitting each item's timestamp into a day-of-month and a weekday string. It keeps at most one
 * expanded row in selectedReward, and each row's bind compares the item with it to set the
 * selected flag. The select listener sends digital-fulfillment items to an actions listener taken
 * from the provider, ignores items without a description, and otherwise toggles the expansion.
 * After a toggle it notifies the changed rows so they rebind with the new flag.
 */
package com.tortevo.mobile.rewards.history.fragment.adapter

import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.history.fragment.presenter.RewardsHistoryListActionsListener
import com.tortevo.mobile.rewards.history.fragment.view.RewardHistoryItemView
import com.tortevo.mobile.rewards.history.fragment.viewmodel.RewardsHistoryListItemViewModel
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import com.tortevo.mobile.rewards.model.RewardType

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Provider

@ScreenScope
class RewardsHistoryListAdapter(
    private val actionsListenerProvider: Provider<RewardsHistoryListActionsListener>
) : MVPAdapter3<RewardHistoryItem>() {


    /**
     * These formatters use the default locale and time zone. For a timestamp on Tuesday the 5th,
     * they give "5" here and "Tue" below in an English locale.
     */
    private val dayFormat: DateFormat = SimpleDateFormat("d")
    private val dayOfWeekFormat: DateFormat = SimpleDateFormat("E")

    /**
     * The predicate always returns true, so this single subadapter binds every item in the list.
     */
    override fun subadapters(): List<Subadapter<*, *, *, RewardHistoryItem>> {
        return listOf(
            Subadapter.create(
                { true },
                Transformator.Functional(
                    { RewardHistoryItemView() },
                    { item, position ->
                        Calendar.getInstance().also { it.timeInMillis = item.dateTime }.let {
                            // Zero points give empty points text. The boolean is true for any
                            // status other than exactly "Redeemed", including null. The last flag
                            // uses equality with selectedReward.
                            RewardsHistoryListItemViewModel(
                                dayFormat.format(it.time),
                                dayOfWeekFormat.format(it.time),
                                item.title ?: "",
                                if (item.points == 0) "" else item.pointsDisplayText,
                                "Redeemed" != item.status,
                                item.description ?: "",
                                item.status ?: "",
                                item == selectedReward
                            )
                        }
                    },
                    { item ->
                        object : OnSelectedListener {
                            override fun onSelect() { when {
                                // The type is compared with the enum name ignoring case, so
                                // "digital" matches. The listener is fetched from the provider
                                // only when the tap happens.
                                item.fulfillment != null && RewardType.DIGITAL.name.equals(item.fulfillment.type, true) -> {
                                    val linkRewardsActionsListener = actionsListenerProvider.get()
                                    linkRewardsActionsListener.onDigitalRewardSelected(item)
                                }
                                // Items without a description have nothing to expand
                                item.description.isNullOrEmpty() -> {
                                }
                                else -> {
                                    // Tapping the selected item again collapses it
                                    var needResetSelection = false
                                    // The previous selection is cleared and its row notified
                                    // first, so it rebinds collapsed before any other row expands.
                                    if (selectedReward != null) {
                                        val selectedRewardPosition = items.indexOf(selectedReward)
                                        needResetSelection = selectedReward == item
                                        selectedReward = null
                                        notifyItemChanged(selectedRewardPosition)
                                    }
                                    // Example: A is selected and B is tapped, so A is notified
                                    // collapsed and then B becomes selected and is notified.
                                    // Tapping A instead leaves nothing selected.
                                    if (!needResetSelection) {
                                        selectedReward = item
                                        items.indexOf(selectedReward).also { notifyItemChanged(it) }
                                    }
                                }
                            } }
                        }
                    }
                )
            )
        )
    }

    /**
     * Null means no row is expanded. It is matched by equality, not by position.
     */
    private var selectedReward: RewardHistoryItem? = null
}
