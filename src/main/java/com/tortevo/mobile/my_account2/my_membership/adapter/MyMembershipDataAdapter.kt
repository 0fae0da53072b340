/*
 * Turns the account, the loaded sessions and the dues URL into the hub screen's model of texts and
 * visibility flags. Every part is read through safe calls, so a missing account or part gives
 * empty text and false flags rather than a failure.
 */
package com.tortevo.mobile.my_account2.my_membership.adapter

import android.content.Context
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.view.IMyMembershipView
import com.tortevo.mobile.my_account2.my_membership.viewmodel.MyMembershipViewModel
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

/** Maps the account, the user's sessions and the dues page into the hub's model. */
@ScreenScope
class MyMembershipDataAdapter(view: IMyMembershipView, private val context: Context)
    : Adapter<MyMembershipDataAdapter.Arguments, MyMembershipViewModel>(view) {

    /** [sessions] is null while they are not loaded or not shown; [duesUrl] null or empty hides pay dues. */
    data class Arguments(val accountInfo: MyAccountInfo?, val sessions: List<MyAccountSession?>?, val duesUrl: String?)

    override fun getViewModel(data: Arguments): MyMembershipViewModel {
        val personal = data.accountInfo?.personalInfo
        val agreement = data.accountInfo?.agreementInfo
        val amount = data.accountInfo?.billingInfo?.nextPaymentAmount?.value
        val due = data.accountInfo?.billingInfo?.nextPaymentDue?.value
        /**
         * Name parts join with a space and membership type and status join with " · ", with nulls
         * skipped, so a first name "Ann" with no last name gives "Ann". The payment line is built
         * only when an amount is present, with an empty due where none came. Null session entries
         * are dropped and titles go one per line. The flags that follow mark sessions present,
         * account present, agreement present and a non-empty dues URL.
         */
        return MyMembershipViewModel(
                listOfNotNull(personal?.firstName?.value, personal?.lastName?.value).joinToString(" "),
                listOfNotNull(agreement?.membershipType?.value, agreement?.membershipStatus?.value).joinToString(" · "),
                if (amount.isNullOrEmpty()) "" else context.getString(R.string.my_account_next_payment_S_S, amount, due ?: ""),
                data.sessions.orEmpty().filterNotNull().joinToString("\n") { it.title },
                !data.sessions.isNullOrEmpty(),
                data.accountInfo != null,
                agreement != null,
                !data.duesUrl.isNullOrEmpty())
    }
}
