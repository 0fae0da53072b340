/*
 * Fills one landing list of training plans for a fixed TemplateType; setData replaces the list and
 * redraws all rows. Each tap reports that TemplateType, the plan and the row holder itself to a
 * listener fetched at tap time.
 */
package com.tortevo.mobile.advanced_workouts.landing.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.presenter.TemplateType
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.presentation.view.BaseView
import javax.inject.Provider

/** Training plans, one row each: the plan's name and, with [shouldShowTemplateTag], whose plan it is. */
class AdvancedWorkoutsLandingTemplatesAdapter(
        private val context: Context,
        private val listenerProvider: Provider<IAdvancedTemplatesAdapterActionsListener>,
        private val templateType: TemplateType,
        private val shouldShowTemplateTag: Boolean
) : RecyclerView.Adapter<AdvancedWorkoutsLandingTemplatesAdapter.ViewHolder>() {

    private var plans: List<TrainingPlanWithExercisesDatabase> = emptyList()

    fun setData(plans: List<TrainingPlanWithExercisesDatabase>) {
        this.plans = plans
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        // The tag comes from the plan's own type, not from the list's templateType.
        holder.text.text = if (shouldShowTemplateTag) context.getString(R.string.template_with_tag, plan.name, tag(plan)) else plan.name
        // The holder goes as listItemView, so the listener can reach the row through getRootView.
        holder.text.setOnClickListener { listenerProvider.get().onTemplateSelected(templateType, plan, holder) }
    }

    /**
     * Worked cases: "own" picks the own tag, "trainer" picks the trainer tag, and any other type
     * picks the brand tag.
     */
    private fun tag(plan: TrainingPlanWithExercisesDatabase): String = context.getString(when (plan.type) {
        "own" -> R.string.template_tag_own
        "trainer" -> R.string.template_tag_trainer
        else -> R.string.template_tag_brand
    })

    /**
     * Its root view is the TextView itself.
     */
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text), BaseView<Any> {
        override fun getRootView(): View = text
    }
}
