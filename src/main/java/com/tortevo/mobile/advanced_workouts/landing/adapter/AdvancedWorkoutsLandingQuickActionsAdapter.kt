/*
 * Backs the landing screen's quick actions RecyclerView; setData replaces the whole list and
 * redraws every row.
 */
package com.tortevo.mobile.advanced_workouts.landing.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedQuickActionsAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.model.DynamicWorkoutItem
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import javax.inject.Provider

/** The quick actions, one labelled tile each; a tap hands the action's deeplink and type to the listener. */
class AdvancedWorkoutsLandingQuickActionsAdapter(
        private val listenerProvider: Provider<IAdvancedQuickActionsAdapterActionsListener>
) : RecyclerView.Adapter<AdvancedWorkoutsLandingQuickActionsAdapter.ViewHolder>() {

    /**
     * Empty until the first setData.
     */
    private var items: List<DynamicWorkoutItem> = emptyList()

    fun setData(items: List<DynamicWorkoutItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The padding is in pixels on every side.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply {
        setPadding(24, 24, 24, 24)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // An item without details gets null text, which shows as empty.
        holder.text.text = item.details?.getLocalizedValue(holder.text.context)
        // The listener comes from the provider at tap time; a missing type is sent as an empty
        // string, while a missing deeplink stays null.
        holder.text.setOnClickListener { listenerProvider.get().onQuickActionSelected(item.deeplink, item.type ?: "") }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
