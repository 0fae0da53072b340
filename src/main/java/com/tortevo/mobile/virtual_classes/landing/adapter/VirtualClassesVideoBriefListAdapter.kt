/*
 * Shows a list of video briefs, each row with its name, icon, formatted duration and a lock flag,
 * and forwards taps to the list action listener. MVPAdapter3 drives binding through the single
 * subadapter defined here. The lock flag comes from the subscription-eligibility preference and is
 * the same for every row this instance builds.
 */
package com.tortevo.mobile.virtual_classes.landing.adapter

import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesVideoBriefListItemView
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.utils.VirtualClassesUtils
import javax.inject.Provider

class VirtualClassesVideoBriefListAdapter constructor(
    private val actionsListenerProvider: Provider<IVirtualClassesListItemActionListener>,
    @VirtualClassesIsSubscriptionEligable
    private val virtualClassesIsSubscriptionEligablePreference: IPreference<Boolean>
) : MVPAdapter3<VirtualClassesVideoBrief>(), IDataAdapter<List<VirtualClassesVideoBrief>> {

    /**
     * The preference is read once, on the first row bind, so a later change is not seen by this
     * adapter instance; only a stored false locks the rows.
     */
    private val isLocked by lazy {
        virtualClassesIsSubscriptionEligablePreference.get() == false
    }

    override fun subadapters(): List<Subadapter<*, *, *, VirtualClassesVideoBrief>> {
        return listOf(
            Subadapter.create(
                Function<VirtualClassesVideoBrief, Boolean> { true },
                Transformator.Functional(
                    Supplier { VirtualClassesVideoBriefListItemView() },
                    BiFunction<VirtualClassesVideoBrief, Int, VirtualClassesVideoBriefViewModel> { brief, _ ->
                        VirtualClassesVideoBriefViewModel(
                            brief.name,
                            brief.icon,
                            VirtualClassesUtils.getDurationFromSeconds(brief.duration),
                            isLocked
                        )
                    },
                    Function<VirtualClassesVideoBrief, OnSelectedListener> { brief ->
                        // The provider is asked for the listener at each tap, instead of holding
                        // one instance.
                        OnSelectedListener { actionsListenerProvider.get().onVideoClicked(brief.id, brief.icon) }
                    }
                )
            )
        )
    }
}
