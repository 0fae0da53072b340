/*
 * Runs the generic welcome screen as an MVP activity built on MVPActivityBase2, with the view and
 * presenter types given as its generic arguments. Dagger fills its dependencies when the base
 * calls injectMVPComponents. The module binds this activity as the screen's navigation, so the
 * presenter side reaches startLoadBrandResActivity through that interface. The activity also hides
 * the action bar, paints both system bars white, and closes the soft keyboard when a touch lands
 * outside the focused text field.
 */
package com.tortevo.mobile.container.generic_welcome

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.tortevo.mobile.container.generic_welcome.navigation.IContainerGenericWelcomeNavigation
import com.tortevo.mobile.container.generic_welcome.presenter.ContainerGenericWelcomePresenter
import com.tortevo.mobile.container.generic_welcome.view.ContainerGenericWelcomeView
import com.tortevo.mobile.container.load.LoadBrandResActivity
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandToMigrateData
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

class ContainerGenericWelcomeActivity :
        MVPActivityBase2<ContainerGenericWelcomeView, ContainerGenericWelcomePresenter>(),
        IContainerGenericWelcomeNavigation {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ContainerGenericWelcomeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.hide(supportActionBar)
        setSystemBarsColors(Color.WHITE, Color.WHITE)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun startLoadBrandResActivity(brandInfo: BrandInfo) {
        // Only the brand identifier and resource type are passed on; the third BrandToMigrateData
        // argument is always null from this screen.
        startActivity(LoadBrandResActivity.createIntent(this, BrandToMigrateData(brandInfo.brandIdentifier, brandInfo.resourceType, null)))
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    // Hides the keyboard when the user touches outside the focused text field
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the initial press is checked, so a drag that starts inside the field and ends
        // outside it leaves the keyboard open.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                // getGlobalVisibleRect fills the rect in screen coordinates, which is why it is
                // compared with rawX and rawY rather than the view-relative x and y.
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always handed on to the base dispatch, so the tapped view still gets the
        // touch after the keyboard closes.
        return super.dispatchTouchEvent(event)
    }
}
