/*
 * Hosts one search fragment in the container and replaces it whenever a tab is picked. The
 * programs tab gets a fragment for programs, and the other tab gets one for classes. Each
 * replacement, and each search action from the keyboard, passes the search field's current text,
 * untrimmed, to whichever fragment is in the container.
 */
package com.tortevo.mobile.virtual_classes.tabbed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.search.VirtualClassesSearchProgramsFragment

/** The search of virtual classes: a search field over two tabs, programs and classes, each the search fragment. */
class VirtualClassesTabbedActivity : ActivityBase2() {

    /**
     * Looked up again on every access; the !! fails at once if the layout has no such field.
     */
    private val searchField get() = findViewById<EditText>(R.id.search_field)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_classes_tabbed)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        findViewById<TabLayout>(R.id.tabs)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showSearch(tab.position == PROGRAMS_TAB)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The keyboard's search action hands the typed query to the tab showing.
        searchField.setOnEditorActionListener { _, _, _ -> search().let { true } }
        // On recreation the fragment manager restores the search itself.
        if (savedInstanceState == null) showSearch(true)
    }

    private fun showSearch(showProgramData: Boolean) {
        // commitNow rather than commit, because search() right below finds the fragment by id; an
        // asynchronous commit would still leave the old fragment, or none, in the container at
        // that point.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, VirtualClassesSearchProgramsFragment.newInstance(showProgramData)).commitNow()
        search()
    }

    private fun search() =
        (supportFragmentManager.findFragmentById(R.id.container) as VirtualClassesSearchProgramsFragment).search(searchField.text.toString())

    companion object {
        private const val PROGRAMS_TAB = 0

        fun createIntent(context: Context) = Intent(context, VirtualClassesTabbedActivity::class.java)
    }
}
