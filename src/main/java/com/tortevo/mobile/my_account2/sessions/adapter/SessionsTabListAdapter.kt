/*
 * Turns a list of session models into rows for a two-type list: an optional header row carrying a
 * retrieval time, followed by the sessions sorted by title. Each row type has its own subadapter,
 * picked by a runtime type check, that pairs a data-binding layout with a view model built from
 * the row. The session view model computes a count label, an expiry or visit label and a total
 * price from the same derived session count. Tapping a session row sends it to the actions
 * listener.
 */
package com.tortevo.mobile.my_account2.sessions.adapter

import android.content.Context

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.toDoubleOr
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.IMyAccountSessionsItemActionsListener
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.MyAccountSessionViewModel

import androidx.databinding.ViewDataBinding

import java.util.Locale
import java.util.TimeZone

import javax.inject.Provider

/**
 * The filter flag decides whether the retrieval-time header is ever shown, and the context
 * supplies the plural, string and layout resources.
 */
@ScreenScope
class SessionsTabListAdapter(
        private val filter: Boolean,
        private val context: Context,
        private val actionsListenerProvider: Provider<ISessionsActionsListener>,
        private val dateTimeUseCase: IDateTimeUseCase
) : MVPTransformAdapter<SessionsTabListAdapter.Arguments>() {

    /**
     * The time is only shown when the adapter was built with filter set; a null time omits the
     * header even then.
     */
    data class Arguments(val sessions: List<MyAccountSession>, val time: String?)

    /**
     * A null args gives an empty list, and null sessions give at most the header row.
     */
    override fun transformData(args: Arguments?): List<Any> {
        /**
         * Sorting by the lowercased title makes the order ignore case, so "apple" and "Banana"
         * keep alphabetical order.
         */
        val sessions = args?.sessions?.sortedBy {
            it.title.toLowerCase()
        }

        val data = mutableListOf<Any>()
        /**
         * The header goes in first so that it sits above every session row.
         */
        if (filter && args?.time != null) {
            data.add(MyAccountSessionsRetrievedHeader(args.time))
        }

        sessions?.also { data.addAll(it) }

        return data
    }


    /**
     * Each subadapter claims rows by type check and supplies a layout factory, a view-model
     * builder and a listener builder; the header has no actions, so its listener is Unit.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {

        val headerSubadapter = Subadapter.create<MyAccountSessionsRetrievedHeader, Any, DataBindingView<ViewDataBinding, MyAccountSessionsRetrievedViewModelHeader, Unit>, MyAccountSessionsRetrievedViewModelHeader, Unit>(
                { it is MyAccountSessionsRetrievedHeader },
                Transformator.Functional(
                        { DataBindingView<ViewDataBinding, MyAccountSessionsRetrievedViewModelHeader, Unit>(R.layout.list_sessions_retrival_header) },
                        { args: MyAccountSessionsRetrievedHeader, _ -> MyAccountSessionsRetrievedViewModelHeader(args.retrieveDate) },
                        { }
                )
        )

        val sessionSubadapter = Subadapter.create<MyAccountSession, Any, DataBindingView<ViewDataBinding, MyAccountSessionViewModel, IMyAccountSessionsItemActionsListener>, MyAccountSessionViewModel, IMyAccountSessionsItemActionsListener>(
                { it is MyAccountSession },
                Transformator.Functional(
                        { DataBindingView<ViewDataBinding, MyAccountSessionViewModel, IMyAccountSessionsItemActionsListener>(R.layout.list_item_sessions) },
                        { args: MyAccountSession, _ ->
                            val timeZone = TimeZone.getTimeZone("UTC")
                            // The date is read as a plain yyyy-MM-dd day in UTC with the US
                            // locale, and is formatted back in the same zone below so the day does
                            // not shift.
                            val date = dateTimeUseCase.parseDate(
                                    args.lastCompletedDate ?: "",
                                    "yyyy-MM-dd",
                                    timeZone,
                                    Locale.US
                            )

                            // A negative count means the sessions are shown as unlimited
                            var numberOfSessions = args.defaultQuantity.orZero()
                            // My sessions with unlimited false show what is left, e.g. total 5
                            // with 2 completed gives 3; a null completed count is treated as zero.
                            if (args.isMySession && args.unlimited == false) {
                                numberOfSessions = args.totalNumberOfSessions - args.numberOfCompleted.orZero()
                            } else if (!args.isMySession && numberOfSessions == 0 && args.unlimited == false) {
                                // Another user's session with no default quantity and unlimited
                                // false counts as one session.
                                numberOfSessions = 1
                            } else if (!args.isMySession && numberOfSessions == 0 || args.isMySession) {
                                // This catches my sessions where unlimited is true or null, and
                                // others with a zero quantity that are not marked limited; others
                                // with a non-zero quantity keep it.
                                numberOfSessions = -1
                            }

                            // getQuantityString takes the count twice, once to pick the plural
                            // form and once as the format argument.
                            val sessions = if (numberOfSessions >= 0) {
                                context.resources.getQuantityString(
                                        R.plurals.groupx_sessions_D_count,
                                        numberOfSessions,
                                        numberOfSessions
                                )
                            } else {
                                context.getString(R.string.unlimited)
                            }

                            // My sessions show the last visit date, or nothing when none parsed;
                            // other sessions show their expiresIn text as given.
                            val expires = if (args.isMySession && date == null) {
                                null
                            } else if (args.isMySession && date != null) {
                                val formatDate = dateTimeUseCase.formatDate(date, timeZone, DateTimeUseCase.FormattingType.DATE_MEDIUM)
                                context.getString(R.string.visited_on_S, formatDate)
                            } else {
                                args.expiresIn
                            }

                            val price = if (!args.price.isNullOrEmpty()) {
                                val priceAvailable = args.price.toDoubleOr(0.0)
                                // When unlimited is true, or the count shows as unlimited (-1),
                                // the price is charged once; otherwise it is multiplied by the
                                // count, e.g. "10.5" with 3 sessions gives "$31.50".
                                val multiplier = if (args.unlimited == true || numberOfSessions < 0) 1 else numberOfSessions
                                "$" + String.format(Locale.US, "%.2f", priceAvailable * multiplier)
                            } else {
                                null
                            }

                            // Missing price or expiry labels become empty strings, and the two
                            // flags are passed inverted from free and isMySession.
                            MyAccountSessionViewModel(
                                    args.title,
                                    price.orEmpty(),
                                    args.type,
                                    expires.orEmpty(),
                                    sessions,
                                    !args.free,
                                    !args.isMySession
                            )
                        },
                        {
                            // The actions listener is fetched from its provider on each tap rather
                            // than when the row is bound.
                            object : IMyAccountSessionsItemActionsListener {
                                override fun onItemSelected() {
                                    // The lambda's argument is passed on unchanged to
                                    // onSessionSelected.
                                    actionsListenerProvider.get().onSessionSelected(it)
                                }
                            }
                        }
                )
        )

        return listOf(
                headerSubadapter,
                sessionSubadapter
        )
    }

}
