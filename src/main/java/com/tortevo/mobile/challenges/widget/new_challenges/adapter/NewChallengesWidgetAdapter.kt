/*
 * Lists challenges in the dashboard widget. setData swaps the whole list and redraws every row,
 * and each row inflates widget_new_challenges_item and forwards taps to the listener.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetActionsListener
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The widget's cards: a challenge's name and description; a tap goes to [listener]. */
@ScreenScope
class NewChallengesWidgetAdapter : RecyclerView.Adapter<NewChallengesWidgetAdapter.ViewHolder>() {

    /**
     * Null until the presenter sets it; taps before then do nothing.
     */
    var listener: NewChallengesWidgetActionsListener? = null
    private var challenges: List<Challenge> = emptyList()

    fun setData(data: List<Challenge>) {
        // Held as given and fully redrawn through notifyDataSetChanged, without per-item change
        // animations.
        challenges = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = challenges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.widget_new_challenges_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val challenge = challenges[position]
        holder.name.text = challenge.name
        holder.description.text = challenge.description
        // The listener is looked up at tap time, and the lambda holds the bound challenge rather
        // than its position.
        holder.itemView.setOnClickListener { listener?.onChallengeSelected(challenge) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws NullPointerException if the item layout lacks this id.
         */
        val name: TextView = view.findViewById<TextView>(R.id.name)!!
        val description: TextView = view.findViewById<TextView>(R.id.description)!!
    }
}
