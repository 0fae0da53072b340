/*
 * Checks brand feature configs. On the magic-link complete-account screen, the info menu opens the
 * brand's FAQ page, and sign-in's forgot-passcode URL is built on the server base. JSON read
 * through the app's object mapper keeps the keys it is given and fills absent ones with defaults.
 * An explicit null acts differently per key: termsUrl becomes null, while standardizedFlows is
 * refused.
 */
package com.tortevo.mobile.dynamic_features

import android.content.Intent
import com.fasterxml.jackson.databind.JsonMappingException
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs
import com.tortevo.mobile.login.magic_link.complete_account.MagicLinkCompleteAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrandFeatureConfigsTest {

    /**
     * A getter, so the component is fetched on each use.
     */
    private val component get() = TortevoApplication.getComponent()

    private fun read(json: String) = component.objectMapper().readValue(json, BrandFeatureConfigs::class.java)

    @Test
    fun theMagicLinkScreensFaqIsTheBrandsAndSignInKeepsTheServersForgotPasscodePage() {
        // Starts the screen with an email address, a six-digit code and null as the last argument.
        val activity = Robolectric.buildActivity(MagicLinkCompleteAccountActivity::class.java,
                MagicLinkCompleteAccountActivity.createIntent(TortevoApplication.getInstance(), "mia@example.com", "482913", null)).setup().get()
        shadowOf(activity).clickMenuItem(R.id.menu_info)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://help.tortevo.example/faq", browser.dataString)
        assertEquals(TortevoUrl.getBase() + "/forgot-passcode", component.standardizedFlowConfig().forgotPassUrl())
    }

    @Test
    fun givenKeysAreReadAbsentOnesKeepTheirDefaultsAndARequiredNullIsRefused() {
        val configs = read("""{"standardizedFlows": {"signUpUrl": "https://join.example", "hideCreateAccountButton": true},
            "privacyUrl": {"url": "https://privacy.example"}, "faq": {"url": "https://faq.example"}}""")
        assertEquals("https://join.example", configs.standardized().signUpUrl())
        assertEquals(true, configs.standardized().hideCreateAccountButton())
        // When it is absent from the JSON, the user name type defaults to EMAIL.
        assertEquals(UserNameType.EMAIL, configs.standardized().userNameType())
        assertEquals("https://privacy.example", configs.privacyUrl().url)
        // An absent termsUrl reads as an object whose url is empty.
        assertEquals("", configs.termsUrl().url)
        assertEquals("https://faq.example", configs.faqUrlConfig().url())
        // An empty object still yields a migrate config, but no FAQ config.
        val defaults = read("{}")
        assertNotNull(defaults.migrate())
        assertNull(defaults.faqUrlConfig())
        // An explicit null termsUrl stays null, unlike the absent one above.
        assertNull(read("""{"termsUrl": null}""").termsUrl())
        // A null standardizedFlows fails the mapping instead.
        assertThrows(JsonMappingException::class.java) { read("""{"standardizedFlows": null}""") }
    }
}
