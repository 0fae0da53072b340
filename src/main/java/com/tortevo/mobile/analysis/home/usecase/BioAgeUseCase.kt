package com.tortevo.mobile.analysis.home.usecase

import android.content.Context
import android.net.NetworkInfo
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.overview.model.AnalysisBioAgeDataState
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.PreferenceUtils
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** The bio age from the server, kept in [keptBioAge] so it shows at once next time; callbacks run in [coroutineScope]. */
class BioAgeUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val analysisApi: AnalysisApi,
        private val keptBioAge: IPreference<AnalysisBioAgeDataState>
) : IBioAgeUseCase {

    private val subscribers = CopyOnWriteArrayList<UseCaseObserver<AnalysisBioAgeDataState>>()

    override fun isBioAgeLoading(): Boolean = keptBioAge.get()?.isLoading == true

    override fun subscribeOnBioAgeUpdates(observer: UseCaseObserver<AnalysisBioAgeDataState>): Subscription {
        subscribers.add(observer)
        keptBioAge.get()?.let { observer.onData(it) }
        return Subscription { subscribers.remove(observer) }
    }

    // A poll (isLoading) asks the same question: the server's answer says whether it is still calculating.
    override fun refreshBioAge(isLoading: Boolean, observer: UseCaseObserver<AnalysisBioAgeDataState>) {
        coroutineScope.runWithCoroutine(observer) {
            val state = runAsyncAwait(networkInfoProvider) { analysisApi.getBioAge() }
            keptBioAge.set(state)
            (subscribers + observer).distinct().forEach { it.onData(state) }
        }
    }

    companion object {
        /** The last bio age loaded, kept with the signed-in user's preferences (forgotten at logout). */
        fun keptBioAge(context: Context, objectMapper: ObjectMapper): IPreference<AnalysisBioAgeDataState> =
                Preference(PreferenceUtils.getAuthPreferences(context), "BIO_AGE",
                        ObjectMapperAdapter(objectMapper, object : TypeReference<AnalysisBioAgeDataState>() {}))
    }
}
