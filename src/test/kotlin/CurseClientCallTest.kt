/*
 * Runs the four await closures against a loopback HTTP server that serves a temporary folder. It
 * checks that each closure gives status 200 and the decoded InstallProfile, and that a body of a
 * different shape ends in a failure. A second test requests a missing file and checks that each of
 * the three Closure2 classes returns the very error object held in the failure.
 */
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.ResponseResultOf
import com.github.kittinunf.result.Result
import com.valrilor.launcher.model.loader.InstallProfile
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertSame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import voodoo.curse.CurseClientGetAddonCallClosure2
import voodoo.curse.CurseClientGetAddonCallInlinedAwaitObjectResponseResultClosure
import voodoo.curse.CurseClientGetAddonCallInlinedKotlinxDeserializerOfClosure
import voodoo.curse.CurseClientGetAddonFileCallClosure2
import voodoo.curse.CurseClientGetAddonFileCallInlinedAwaitObjectResponseResultClosure
import voodoo.curse.CurseClientGetAddonsClosure2
import voodoo.curse.CurseClientGetAddonsInlinedAwaitObjectResponseResultClosure
import voodoo.curse.CurseClientGetAllFilesForAddonCallInlinedAwaitObjectResponseResultClosure

class CurseClientCallTest {
    private val deserializer = CurseClientGetAddonCallInlinedKotlinxDeserializerOfClosure(Json, InstallProfile.serializer())
    /**
     * Each test instance gets its own temp folder with a valid profile and an addon body. The
     * addon body has keys InstallProfile lacks, which the default Json passed to deserializer
     * rejects.
     */
    private val folder = Files.createTempDirectory("curse").toFile().apply {
        resolve("profile.json").writeText(PROFILE_JSON)
        resolve("addon.json").writeText("""{"id":32274,"name":"JourneyMap"}""")
    }

    /**
     * Only the first await closure is used here; the tests read the triple's second element as the
     * HTTP response and its third as the Result.
     */
    private fun fetch(url: String): ResponseResultOf<InstallProfile> =
        runBlocking(block = CurseClientGetAddonCallInlinedAwaitObjectResponseResultClosure(Fuel.get(url), deserializer))

    @Test
    fun awaitBlocksGiveTheResponseAndTheModel() {
        CurseApiStandIn(folder).use { api ->
            for (block in listOf<(Request) -> suspend (CoroutineScope) -> ResponseResultOf<InstallProfile>>(
                { CurseClientGetAddonCallInlinedAwaitObjectResponseResultClosure(it, deserializer) },
                { CurseClientGetAddonFileCallInlinedAwaitObjectResponseResultClosure(it, deserializer) },
                { CurseClientGetAddonsInlinedAwaitObjectResponseResultClosure(it, deserializer) },
                { CurseClientGetAllFilesForAddonCallInlinedAwaitObjectResponseResultClosure(it, deserializer) }
            )) {
                // Every closure is handed a fresh request for the same file, so any difference in
                // outcome comes from the closure and not the input.
                val (_, response, result) = runBlocking(block = block(Fuel.get(api.url + "/profile.json")))
                assertEquals(200, response.statusCode)
                assertEquals(PROFILE, result.get())
            }
            assertIs<Result.Failure<*>>(fetch(api.url + "/addon.json").third)
        }
    }

    @Test
    fun closure2TakesTheFuelErrorOutOfAFailure() {
        CurseApiStandIn(folder).use { api ->
            val (_, response, result) = fetch(api.url + "/missing.json")
            // No file named missing.json exists in the folder, so the server answers 404 with an
            // empty body.
            assertEquals(404, response.statusCode)
            val error = assertIs<Result.Failure<*>>(result).error
            assertSame(error, CurseClientGetAddonCallClosure2(result)())
            assertSame(error, CurseClientGetAddonFileCallClosure2(result)())
            assertSame(error, CurseClientGetAddonsClosure2(result)())
        }
    }
}
