/*
 * Welcome screen presenter that starts loading the welcome texts as soon as a view is set, and
 * handles the find club action. Loaded texts go to the data adapter. A typed name or code is
 * trimmed, checked and sent to the brand lookup. The lookup result either opens brand loading or
 * shows a not-found error.
 */
package com.tortevo.mobile.container.generic_welcome.presenter

import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeConfig
import com.tortevo.mobile.container.generic_welcome.navigation.IContainerGenericWelcomeNavigation
import com.tortevo.mobile.container.generic_welcome.usecase.IContainerGenericWelcomeUseCase
import com.tortevo.mobile.container.generic_welcome.view.IContainerGenericWelcomeView
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

/** Shows the server's welcome texts (the default ones when it gives none) and looks up the brand of the typed club. */
@ScreenScope
class ContainerGenericWelcomePresenter(
        private val useCase: IContainerGenericWelcomeUseCase,
        private val adapter: IDataAdapter<ContainerWelcomeConfig>,
        private val navigation: IContainerGenericWelcomeNavigation,
        private val errorView: IErrorView
) : BasePresenter<IContainerGenericWelcomeView>(), IContainerGenericWelcomeActionListener {

    override fun setView(view: IContainerGenericWelcomeView) {
        super.setView(view)
        useCase.loadWelcomeConfig(object : BaseObserver<ContainerWelcomeConfig>() {
            override fun onData(data: ContainerWelcomeConfig) = adapter.setData(data)

            // A load error is turned into setData(null), so this observer shows no error for the
            // texts.
            override fun onError(error: Throwable?) = adapter.setData(null)
        })
    }

    override fun onFindClub(nameOrCode: String) {
        val query = nameOrCode.trim()
        // Blank or whitespace-only input stops here with no lookup; for example, three spaces trim
        // to empty.
        if (query.isEmpty()) {
            view.showEmptyNameOrCodeError()
            return
        }
        useCase.findBrand(query, object : BaseProgressObserver2<BrandInfo?>(view, errorView, null) {
            override fun onData(data: BrandInfo?) {
                // A null brand means no club matched, and the message gets the trimmed query; for
                // example, " ab " reports ab.
                if (data == null) view?.showBrandNotFoundError(query) else navigation.startLoadBrandResActivity(data)
            }
        })
    }
}
