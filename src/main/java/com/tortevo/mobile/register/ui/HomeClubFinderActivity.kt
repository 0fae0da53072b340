/*
 * Loads the club list off the main thread, shows the names in a plain ListView, and returns the
 * tapped Company under "EXTRA_HOME_CLUB" with RESULT_OK. On any load failure it shows an error
 * toast and finishes without setting a result. Views are touched only through runOnUiThread.
 */
package com.tortevo.mobile.register.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.Company
import org.json.JSONArray

/** The clubs the server knows; the one picked is the result's "EXTRA_HOME_CLUB". */
class HomeClubFinderActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        Thread {
            // A network, verify or JSON failure all end up in getOrElse.
            val json = runCatching { JSONArray(Call(TortevoApplication.getComponent().okHttpClient()).url("/np/companies").executeGet().verify().body) }
                .getOrElse {
                    runOnUiThread { Toast.makeText(this, R.string.general_error_message, Toast.LENGTH_LONG).show(); finish() }
                    return@Thread
                }
            val clubs = (0 until json.length()).map { json.getJSONObject(it) }
                .map { Company().apply { uuid = it.optString("uuid"); name = it.optString("name") } }
            runOnUiThread {
                list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, clubs.map { it.name })
                // Position i indexes clubs, which is in the same order as the adapter's names.
                list.setOnItemClickListener { _, _, i, _ -> setResult(RESULT_OK, Intent().putExtra("EXTRA_HOME_CLUB", clubs[i])); finish() }
            }
        }.start()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, isRegistration: Boolean) = Intent(context, HomeClubFinderActivity::class.java)
    }
}
