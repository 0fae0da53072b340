/*
 * Feeds the rewards catalogue list. transformData turns the arguments into a header marker
 * followed by the rewards, and it stores the member's point total. Two subadapters, picked for
 * each item by a type check, build the header row and the reward rows. Each reward row's view
 * model is worked out from the stored total, so the progress text, lock state and points colour
 * change when new arguments arrive. Row actions go to the catalogue actions listener, except
 * selection, which the adapter tracks itself in selectedReward and redraws with notifyItemChanged.
 */
package com.tortevo.mobile.rewards.catalogue.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.catalogue.listeners.RewardCatalogueItemActionsListener
import com.tortevo.mobile.rewards.catalogue.presenter.RewardsCatalogueActionsListener
import com.tortevo.mobile.rewards.catalogue.view.RewardCatalogueItemView
import com.tortevo.mobile.rewards.catalogue.viewmodel.RewardCatalogueItemViewModel
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardType
import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class RewardsCatalogueAdapter
@Inject constructor(private val context: Context,
                    val actionsListenerProvider: Provider<RewardsCatalogueActionsListener>,
                    private val localisationManager: ILocalisationUseCase
) : MVPTransformAdapter<RewardsCatalogueAdapterArguments>() {

    // Holds at most one selected reward. Matching uses == and indexOf, so Reward's equals decides
    // which row counts as selected.
    var selectedReward: Reward? = null
    // Written only by transformData and read while binding reward rows, so rows bound before the
    // first transformData see 0 points.
    private var totalPoints = 0

    // The header goes first so it shows above the rewards. For example, three rewards give four
    // entries, with the header at 0.
    override fun transformData(items: RewardsCatalogueAdapterArguments): MutableList<Any> {
        totalPoints = items.totalPoints
        return mutableListOf<Any>().apply {
            add(CatalogueHeader())
            addAll(items.rewards)
        }
    }

    override fun subadapters(): MutableList<Subadapter<out Any, out Any, out Any, Any>> {
        return arrayListOf(

                Subadapter.create(
                        Reward::class.java::isInstance,
                        Transformator.Functional(
                                { RewardCatalogueItemView() },
                                { reward: Reward, _: Int ->
                                    val isClubType = reward.isChainLevel == false
                                            && listOf(RewardType.CLUB_PRODUCT, RewardType.CLUB_SERVICE).contains(reward.type)
                                    val progress : String
                                    val progressBarVisibility : Boolean
                                    val progressBarLocked: Boolean
                                    val showCongratulations: Boolean
                                    var percent = 0

                                    // Reward not reached yet. For example, 200 of 500 points gives
                                    // 200*100.0/500 = 40.0, shown as "40%". The result is
                                    // truncated, so 499 of 500 shows 99%.
                                    if (reward.requiredPoints > totalPoints) {
                                        progressBarVisibility = true
                                        progressBarLocked = false
                                        showCongratulations = false
                                        percent = if(reward.requiredPoints == 0) 100 else (totalPoints*100.0/reward.requiredPoints).toInt()
                                        progress = String.format(localisationManager.locale, "%d%%", percent)
                                    } else{
                                        progress = ""
                                        progressBarVisibility = false
                                        progressBarLocked = true
                                        showCongratulations = true
                                    }

                                    val text = reward.name
                                    val requiredPoints = reward.requiredPoints.toString()
                                    // Black only when the total is strictly above requiredPoints.
                                    // At exactly equal points the number stays dark gray.
                                    val pointsColor = if (totalPoints > reward.requiredPoints) {
                                        ContextCompat.getColor(context , R.color.black)
                                    } else {
                                        ContextCompat.getColor(context , R.color.dark_gray)
                                    }

                                    val description = reward.description ?: ""
                                    val icon = ContextCompat.getDrawable(context, reward.type.iconRes)
                                    val typeDescription = context.getString(reward.type.descriptionRes)

                                    // This value is read when the row is bound, so a change in
                                    // selection only shows after that row is notified again.
                                    val isSelected = selectedReward == reward
                                    RewardCatalogueItemViewModel(text, requiredPoints, pointsColor, isSelected, description,
                                            progress, progressBarLocked, progressBarVisibility, showCongratulations, percent, isClubType, icon, typeDescription)
                                },
                                { reward: Reward ->
                                    object : RewardCatalogueItemActionsListener {
                                        override fun claimReward() {
                                            actionsListenerProvider.get().claimReward(reward)
                                        }

                                        override fun moreInfo() {
                                            actionsListenerProvider.get().moreInfo(reward)
                                        }

                                        override fun onAvailableLocationsForClaimRewardClicked() {
                                            actionsListenerProvider.get().onAvailableLocationsForClaimRewardClicked(reward.id)
                                        }

                                        // Works as a toggle. With A selected, tapping B clears A,
                                        // redraws A, then selects and redraws B. Tapping B again
                                        // only clears and redraws B.
                                        override fun onSelect() {
                                            if (selectedReward != null) {
                                                // The index is looked up before the field is
                                                // cleared, because after that there is no reward to
                                                // search for.
                                                val previousSelectedIndex = items.indexOf(selectedReward)

                                                val isSameElementAsPrevious = selectedReward == reward
                                                //unselect element
                                                selectedReward = null

                                                notifyItemChanged(previousSelectedIndex)

                                                // The same row was tapped twice, so it stays
                                                // deselected.
                                                if (isSameElementAsPrevious) return
                                            }

                                            selectedReward = reward

                                            val currentSelectedIndex = items.indexOf(selectedReward)
                                            notifyItemChanged(currentSelectedIndex)
                                        }
                                    }
                                }
                        )
                ),

                Subadapter.create(
                        CatalogueHeader::class.java!!::isInstance,
                        Transformator.Functional(
                                {  DataBindingView<ViewDataBinding, String, OnSelectedListener>(R.layout.catalogue_header) },
                                { _, _ -> context.getString(R.string.claim_your_reward) },
                                { OnSelectedListener { } }
                        )
                )
        )
    }
}
