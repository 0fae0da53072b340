/*
 * Adapter for the challenges RecyclerView. setData swaps in a new list and redraws every row. Each
 * bind builds a fresh item view model from the challenge and copies it onto the row's cached
 * views. A tap hands that row's challenge to the listener, which the injector sets to the
 * presenter. getViewModel does all the string, color and drawable lookups through the context
 * given at construction.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener
import com.tortevo.mobile.challenges2.presentation.fragments.list.viewmodel.ChallengesListItemViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlin.math.roundToInt

/** The list's rows: each challenge as a ChallengesListItemViewModel; a tap goes to [listener]. */
@ScreenScope
class ChallengesListAdapter(private val context: Context) : RecyclerView.Adapter<ChallengesListAdapter.ViewHolder>() {

    /**
     * Null until the injector sets it. While it is null, taps on rows do nothing.
     */
    var listener: ChallengesListActionsListener? = null
    /**
     * Holds the list as given. It starts empty, so getItemCount is 0 before the first load.
     */
    private var challenges: List<Challenge> = emptyList()

    /**
     * notifyDataSetChanged rebinds every row, with no per-item animations.
     */
    fun setData(data: List<Challenge>) {
        challenges = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = challenges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_challenges_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The view model is rebuilt on every bind, so the resource lookups run again each time a
        // row is bound.
        val challenge = challenges[position]
        val item = getViewModel(challenge)
        holder.name.text = item.name
        holder.description.text = item.description
        holder.activityType.text = item.activityType
        // Puts the type icon at the start edge: the left in left-to-right layouts and the right in
        // right-to-left ones.
        holder.activityType.setCompoundDrawablesRelativeWithIntrinsicBounds(item.activityTypeIcon, null, null, null)
        holder.additionalInfo.text = item.additionalInfo
        holder.joined.text = item.isJoinedText
        holder.joined.setTextColor(item.isJoinedTextColor)
        holder.joined.setBackgroundColor(item.isJoinedBgColor)
        // Recycled rows keep their old state, so both branches must set visibility. Gone, unlike
        // invisible, takes no space in rows that are not joined.
        if (item.isJoined) holder.joined.setVisible() else holder.joined.setGone()
        holder.goalProgress.progress = item.goalProgress
        if (item.goalProgressVisible) holder.goalProgress.setVisible() else holder.goalProgress.setGone()
        // Each bind sets a new click listener that captures this row's challenge, so a recycled
        // row never reports the challenge it showed before.
        holder.itemView.setOnClickListener { listener?.onChallengeSelected(challenge) }
    }

    /** A joined challenge shows the share of its goal reached (at most 100); the info line counts the participants. */
    fun getViewModel(challenge: Challenge): ChallengesListItemViewModel {
        // orDefault supplies the type used for the title and icon lookups when the challenge's own
        // activityType is not used as is.
        val type = challenge.activityType.orDefault()
        // roundToInt needs a floating-point quotient. Example: 30 of a goal of 40 is 0.75, times
        // 100 gives 75. 60 of 40 gives 150, which is cut to 100. A goal of 0 or less gives 0, so
        // there is no division by zero.
        val progress = if (challenge.goal > 0) (challenge.userProgress / challenge.goal * 100).roundToInt().coerceIn(0, 100) else 0
        return ChallengesListItemViewModel(
            name = challenge.name,
            description = challenge.description.orEmpty(),
            iconUrl = challenge.widgetImageUrl.orEmpty(),
            activityType = context.getString(type.title),
            activityTypeIcon = ContextCompat.getDrawable(context, type.icon)!!,
            additionalInfo = context.resources.getQuantityString(R.plurals.D_participants, challenge.totalParticipants, challenge.totalParticipants),
            isJoined = challenge.isJoined,
            isJoinedText = if (challenge.isJoined) context.getString(R.string.joined) else "",
            isJoinedBgColor = ContextCompat.getColor(context, R.color.main),
            isJoinedDrawableTintColor = ContextCompat.getColor(context, R.color.button_text),
            isJoinedTextColor = ContextCompat.getColor(context, R.color.button_text),
            goalProgress = progress,
            goalProgressVisible = challenge.isJoined,
        )
    }

    /**
     * Looks up the row's views once, when the holder is made, so binds do not search the view tree
     * again. Each !! makes a layout that lacks one of these ids fail here.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)!!
        val description = view.findViewById<TextView>(R.id.description)!!
        val activityType = view.findViewById<TextView>(R.id.activity_type)!!
        val additionalInfo = view.findViewById<TextView>(R.id.additional_info)!!
        val joined = view.findViewById<TextView>(R.id.joined)!!
        val goalProgress = view.findViewById<ProgressBar>(R.id.goal_progress)!!
    }
}
