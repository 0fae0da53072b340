package com.tortevo.mobile.core.model.features

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.model.features.dto.FeatureStateDto
import com.tortevo.mobile.dashboard3.IDashboardTabFeature
import com.tortevo.mobile.server.TortevoServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFactoryTest {

    private fun stateOf(type: String, state: FeatureStateDto) = FeatureFactory.fromDTO(FeatureDto("f", type, "home", state)).state().type()

    @Test
    fun serverFeaturesBecomeTypedFeaturesWithTheDefaultTab() {
        val server = TortevoServer.start(0)
        System.setProperty("tortevo.base.url", server.baseUrl())
        try {
            val mapper = TortevoApplication.getComponent().objectMapper()
            val client = OkHttpClient()
            val body = Call(client).url("/np/exerciser/login").param("username", "anna@example.com")
                    .param("password", "anna123").executePost().verify().body
            val user = mapper.readValue(body, UserCredentials::class.java)
            val features = FeaturesClient(client, mapper).getFeatures(user).map { FeatureFactory.fromDTO(it) }
            val tab = features.single { it.type() == "dashboardTab" }
            assertTrue((tab as IDashboardTabFeature).isDefault)
            assertTrue(features.any { it.group() == tab.id() })
            assertEquals(1, features.single { it.type() == "joinNow" }.state().type())
        } finally {
            server.stop()
        }
    }

    @Test
    fun lockedComesBeforeNotEnabledAndConsentOverridesTheUsersSwitch() {
        assertEquals(0, stateOf("clubNews", FeatureStateDto()))
        assertEquals(1, stateOf("clubNews", FeatureStateDto(isLocked = true, isEnabledByExerciser = false)))
        assertEquals(2, stateOf("clubNews", FeatureStateDto(isEnabledByExerciser = false)))
        assertEquals(0, stateOf("clubNews", FeatureStateDto(isEnabledByExerciser = false, privacyConsentStatus = "GRANTED")))
        assertEquals(2, stateOf("clubNews", FeatureStateDto(privacyConsentStatus = "NOT_SET")))
        assertEquals(0, stateOf("advancedChallenges", FeatureStateDto(privacyConsentStatus = "NOT_SET")))
    }
}
