/*
 * Checks that the three deserializer closures, built from the default Json and InstallProfile's
 * serializer, give PROFILE from the same JSON whether it arrives as a String, a Reader, a byte
 * array or an InputStream.
 */
import com.valrilor.launcher.model.loader.InstallProfile
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json
import voodoo.curse.CurseClientGetAddonCallInlinedKotlinxDeserializerOfClosure
import voodoo.curse.CurseClientGetAddonFileCallInlinedKotlinxDeserializerOfClosure
import voodoo.curse.CurseClientGetAddonsInlinedKotlinxDeserializerOfClosure

class KotlinxDeserializerOfClosureTest {
    @Test
    fun eachDeserializerReadsEveryBodyForm() {
        val serializer = InstallProfile.serializer()
        for (deserializer in listOf(
            CurseClientGetAddonCallInlinedKotlinxDeserializerOfClosure(Json, serializer),
            CurseClientGetAddonFileCallInlinedKotlinxDeserializerOfClosure(Json, serializer),
            CurseClientGetAddonsInlinedKotlinxDeserializerOfClosure(Json, serializer)
        )) {
            assertEquals(PROFILE, deserializer.deserialize(PROFILE_JSON))
            assertEquals(PROFILE, deserializer.deserialize(PROFILE_JSON.reader()))
            // toByteArray and byteInputStream encode with UTF-8 by default, so these two forms
            // hand the deserializer UTF-8 bytes.
            assertEquals(PROFILE, deserializer.deserialize(PROFILE_JSON.toByteArray()))
            assertEquals(PROFILE, deserializer.deserialize(PROFILE_JSON.byteInputStream()))
        }
    }
}
