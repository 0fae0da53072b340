/*
 * Checks the user credentials use case taken from the app component. Saving and loading
 * round-trips every stored field, and the signed-in user kept in memory stays until it is
 * invalidated. The home club name is looked up in the companies store.
 */
package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.dao.MemoryCompaniesDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCredentialsUseCaseTest {

    private val component = TortevoApplication.getComponent()
    private val useCase = component.userCredentialsUseCase()

    /**
     * Sets every field the round-trip test checks, including the guest flag and both maps.
     */
    private fun user(uuid: String) = UserCredentials().apply {
        this.uuid = uuid
        sessionId = "session-$uuid"
        username = "anna@example.com"
        password = "secret"
        homeClubUuid = "club-1"
        setIsGuestUser(true)
        setExternalMappingMapData(mapOf("egym" to "e-1"))
        loginCustomInfo = mapOf("membership" to "gold")
    }

    @Test
    fun savedUserLoadsBackWithEveryStoredField() {
        // Nothing is stored when the test starts.
        assertNull(useCase.loadUserCredentials())
        useCase.saveUserCredentials(user("user-1"))
        val loaded = useCase.loadUserCredentials()!!
        assertEquals("user-1", loaded.uuid)
        assertEquals("session-user-1", loaded.sessionId)
        assertEquals("anna@example.com", loaded.username)
        assertEquals("secret", loaded.password)
        assertEquals("club-1", loaded.homeClubUuid)
        assertTrue(loaded.isGuestUser)
        assertEquals(mapOf("egym" to "e-1"), loaded.externalMappingMap)
        assertEquals(mapOf("membership" to "gold"), loaded.loginCustomInfo)
    }

    @Test
    fun signedInUserIsKeptUntilInvalidated() {
        assertNull(useCase.userCredentials)
        useCase.saveUserCredentials(user("user-1"))
        assertEquals("user-1", useCase.userCredentials!!.uuid)
        // A second save stores user-2 but does not replace the user already kept in memory.
        useCase.saveUserCredentials(user("user-2"))
        assertEquals("user-1", useCase.userCredentials!!.uuid)
        // Invalidating drops the kept user, so the next read loads user-2 from storage, and it
        // comes back unverified.
        useCase.invalidateUserCredentials()
        assertEquals("user-2", useCase.userCredentials!!.uuid)
        assertFalse(useCase.userCredentials!!.isVerified)
    }

    @Test
    fun homeClubNameComesFromTheCompaniesStore() {
        (component.companiesDao() as MemoryCompaniesDao).save(Company().apply { uuid = "club-1"; name = "Riverside" })
        assertEquals("Riverside", useCase.defineHomeClubName("club-1"))
        // An unknown uuid and an empty one both give null.
        assertNull(useCase.defineHomeClubName("club-2"))
        assertNull(useCase.defineHomeClubName(""))
    }
}
