/*
 * Shows a session package's title and price, lists the user's stored cards as radio buttons, and
 * posts the purchase with the chosen card. onCreate fetches the cards once, off the main thread.
 * Choosing a card sets cardId, and buy() sends it together with the session id from the intent.
 * All work runs in one main-thread scope that onDestroy cancels, so a fetch or purchase still
 * running when the screen closes is dropped.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.client.MyAccountCompletePurchaseArguments
import com.tortevo.mobile.my_account2.databinding.ViewPurchaseCardBinding
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountPaymentMethod
import com.tortevo.mobile.my_account2.my_membership.model_extension.logo
import com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The purchase of a session package, in its plainest form: the package, the user's stored cards to
 * pay with, and Buy, which posts the purchase and returns RESULT_OK once the server accepts it.
 */
class MyAccountPurchaseActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_SESSION_ID = "sessionId"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_PRICE = "price"

        /**
         * Any of the three values may be null: the screen then shows empty text, and the purchase
         * is sent with a null session id.
         */
        fun createIntent(context: Context, sessionId: String?, title: String?, price: String?): Intent =
                Intent(context, MyAccountPurchaseActivity::class.java)
                        .putExtra(EXTRA_SESSION_ID, sessionId).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_PRICE, price)
    }

    private val client by lazy {
        val component = TortevoApplication.getComponent()
        MyAccountClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient())
    }
    /**
     * Id of the checked card; it stays null until showCards selects one.
     */
    private var cardId: String? = null
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account_purchase)
        findViewById<TextView>(R.id.purchase_title)!!.text = intent.getStringExtra(EXTRA_TITLE)
        // The dollar sign is prepended, so "12.50" shows as "$12.50"; a missing price leaves the
        // field empty.
        findViewById<TextView>(R.id.purchase_price)!!.text = intent.getStringExtra(EXTRA_PRICE)?.let { "$$it" }
        findViewById<Button>(R.id.purchase_buy)!!.setOnClickListener { buy() }
        scope.launch {
            // Any failure of the account fetch is caught and treated as having no stored cards, so
            // the screen shows an empty list instead of an error.
            val cards = runCatching { withContext(Dispatchers.IO) { client.getMyAccountInfo() } }
                    .getOrNull()?.billingInfo?.storedPaymentMethods.orEmpty()
            showCards(cards)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun showCards(cards: List<MyAccountPaymentMethod>) {
        val container = findViewById<LinearLayout>(R.id.purchase_cards)!!
        val buttons = mutableListOf<RadioButton>()
        cards.forEach { card ->
            val binding = ViewPurchaseCardBinding.inflate(LayoutInflater.from(this), container, true)
            val logo = card.provider?.logo(this)
            binding.viewModel = MyAccountPurchaseCreditCardViewModel(card.type ?: "", logo == null, logo,
                    logo != null, "**** ${card.number}", card.cardId ?: "")
            binding.executePendingBindings()
            buttons += binding.cardCheckedRadioButton
            binding.cardCheckedRadioButton.setOnClickListener {
                // The rows sit in a LinearLayout, not a RadioGroup, so each click unchecks every
                // other button itself.
                buttons.forEach { it.isChecked = it === binding.cardCheckedRadioButton }
                cardId = card.cardId
            }
        }
        // Checks the first card by running its listener, which sets cardId before the check below;
        // with no cards, nothing is selected.
        buttons.firstOrNull()?.performClick()
        // With no cards, or a first card whose id is null, Buy is disabled.
        findViewById<Button>(R.id.purchase_buy)!!.isEnabled = cardId != null
    }

    private fun buy() {
        val arguments = MyAccountCompletePurchaseArguments(intent.getStringExtra(EXTRA_SESSION_ID), cardId)
        scope.launch {
            try {
                // The purchase counts as successful when this returns without throwing; only then
                // is RESULT_OK set, which PurchaseSessionsUseCase reads as a completed purchase.
                withContext(Dispatchers.IO) { client.completePurchase(arguments) }
                setResult(RESULT_OK)
                finish()
            } catch (e: TortevoException) {
                // A server error shows its own message, or the generic text if it has none.
                // Network errors show the generic text. Other exceptions are not caught here.
                Toaster(this@MyAccountPurchaseActivity).show(e.message ?: getString(R.string.general_error_message))
            } catch (e: java.io.IOException) {
                Toaster(this@MyAccountPurchaseActivity).show(R.string.general_error_message)
            }
        }
    }
}
