/*
 * Turns feature DTOs into typed features with FeatureFactory.fromDTO, both from the features the
 * server returns for a signed-in user and from DTOs built by hand. The second test pins the
 * numeric state each flag combination maps to. A plain DTO gives 0, locked gives 1, and a
 * switched-off user setting or unset consent gives 2. Granted consent, or the advancedChallenges
 * type, keeps the state at 0.
 */
package com.tortevo.mobile.core.model.features

import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.model.features.dto.FeatureStateDto
import com.tortevo.mobile.dashboard3.IDashboardTabFeature
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFactoryTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * Builds a DTO with id "f" in group "home" and returns the numeric type of the resulting
     * feature's state.
     */
    private fun stateOf(type: String, state: FeatureStateDto) = FeatureFactory.fromDTO(FeatureDto("f", type, "home", state)).state().type()

    @Test
    fun serverFeaturesBecomeTypedFeaturesWithTheDefaultTab() {
        val user = backend.signIn("anna@example.com", "anna123")
        val features = FeaturesClient(OkHttpClient(), TortevoApplication.getComponent().objectMapper())
                .getFeatures(user).map { FeatureFactory.fromDTO(it) }
        val tab = features.single { it.type() == "dashboardTab" && it.id() == "home" }
        assertTrue((tab as IDashboardTabFeature).isDefault)
        // At least one feature is grouped under the home tab.
        assertTrue(features.any { it.group() == tab.id() })
        assertEquals(1, features.single { it.type() == "joinNow" }.state().type())
    }

    @Test
    fun lockedComesBeforeNotEnabledAndConsentOverridesTheUsersSwitch() {
        assertEquals(0, stateOf("clubNews", FeatureStateDto()))
        // Locked with the switch off still gives 1, so the lock is checked before the switch.
        assertEquals(1, stateOf("clubNews", FeatureStateDto(isLocked = true, isEnabledByExerciser = false)))
        assertEquals(2, stateOf("clubNews", FeatureStateDto(isEnabledByExerciser = false)))
        // GRANTED consent gives 0 even though the switch is off.
        assertEquals(0, stateOf("clubNews", FeatureStateDto(isEnabledByExerciser = false, privacyConsentStatus = "GRANTED")))
        assertEquals(2, stateOf("clubNews", FeatureStateDto(privacyConsentStatus = "NOT_SET")))
        // The same NOT_SET consent leaves an advancedChallenges feature at 0.
        assertEquals(0, stateOf("advancedChallenges", FeatureStateDto(privacyConsentStatus = "NOT_SET")))
    }
}
