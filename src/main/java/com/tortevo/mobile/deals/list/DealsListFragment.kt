/*
 * Fragment that lists deals; its view and presenter types come from BaseFragment2. It is created
 * through newInstance with a claimed flag stored in its arguments, and it injects itself through
 * AndroidSupportInjection. It also serves as the item navigation, opening the deal details
 * activity with a shared-element animation from the tapped row.
 */
package com.tortevo.mobile.deals.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.util.AnimationUtils
import com.tortevo.mobile.deals.R
import com.tortevo.mobile.deals.details.DealDetailsActivity
import com.tortevo.mobile.deals.list.navigation.DealsItemNavigation
import com.tortevo.mobile.deals.list.presenter.DealsListPresenter
import com.tortevo.mobile.deals.list.view.DealsListView
import com.tortevo.mobile.deals.model.Deal
import dagger.android.support.AndroidSupportInjection

class DealsListFragment: BaseFragment2<DealsListView,DealsListPresenter>(),DealsItemNavigation {

    companion object {
        const val ARG_IS_CLAIMED = "ARG_IS_CLAIMED"

        @JvmStatic
        fun newInstance(isClaimed: Boolean): DealsListFragment {
            val fragment = DealsListFragment()
            val args = Bundle()
            // The flag lives in the arguments Bundle, so it survives fragment re-creation;
            // DealsListModule reads it back under the same key.
            args.putBoolean(ARG_IS_CLAIMED, isClaimed)
            fragment.arguments = args
            return fragment
        }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToDealsScreen(listItemView: BaseView<*>, deal: Deal) {
        // The views are looked up by ID inside the tapped item's root view; if any ID is missing
        // there, the !! throws.
        val image = listItemView.rootView.findViewById<View>(R.id.image)!!
        val imageTimestamp = listItemView.rootView.findViewById<View>(R.id.image_timestamp)!!
        val discount = listItemView.rootView.findViewById<View>(R.id.discount)!!
        // Shared element transition for the image, timestamp and discount views
        val sharedElementTransitionOptions = AnimationUtils.getSharedElementTransitionOptions(this.activity,
            Pair.create(image,image.transitionName),Pair.create(imageTimestamp,imageTimestamp.transitionName),
            Pair.create(discount,discount.transitionName))
        // The options bundle goes in as start options, so the details activity can animate those
        // views out of the list row.
        ContextCompat.startActivity(requireContext(),DealDetailsActivity.createIntent(requireContext(),deal),sharedElementTransitionOptions.toBundle())
    }
}
