/*
 * Contract for opening the screen of a given Deal from a BaseView.
 */
package com.tortevo.mobile.deals.list.navigation;

import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.deals.model.Deal;

public interface DealsItemNavigation {

    void goToDealsScreen(BaseView view, Deal deal);
}
