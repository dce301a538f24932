package app.network

import app.api.ApiService
import app.keyboard.KeyValueStore
import app.util.createApi
import com.lorledor.common.network.ServicesException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiState
import server.LocalApiServer

/** The app's Retrofit client against the local server: signed calls, the {code, msg, data} envelope. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        server = LocalApiServer(ApiState.seeded()).start()
        System.setProperty("app.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun signedCallReturnsTheEnvelopeData() = runBlocking {
        val user = server.state().addUser("Ann", "http://img.example/ann.png", 1)
        KeyValueStore.getInstance().put("USER_TOKEN", server.state().login(user))

        val info = createApi(ApiService::class.java).getInfoByInit()

        assertEquals("Ann", info.name_nick)
        assertEquals(user.id, info.user_id)
        assertEquals(1, info.is_login)
    }

    @Test
    fun nonZeroCodeIsServicesException() {
        KeyValueStore.getInstance().put("USER_TOKEN", "expired-token")

        val error = assertThrows(ServicesException::class.java) {
            runBlocking { createApi(ApiService::class.java).getInfoByInit() }
        }

        assertEquals(4443, error.code)
    }
}
