/*
 * Defines PROFILE_JSON and the PROFILE it should decode to, both shared by the other tests, and
 * checks both directions with the default Json.
 */
import com.valrilor.launcher.model.loader.InstallData
import com.valrilor.launcher.model.loader.InstallProfile
import com.valrilor.launcher.model.loader.VersionInfo
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json

const val PROFILE_JSON = """{"install":{"path":"forge:1.12.2","filePath":"forge.jar"},"versionInfo":{"id":"1.12.2-forge"}}"""
val PROFILE = InstallProfile(InstallData("forge:1.12.2", "forge.jar"), VersionInfo("1.12.2-forge"))

class InstallProfileTest {
    @Test
    fun readsAndWritesTheInstallKey() {
        assertEquals(PROFILE, Json.decodeFromString(InstallProfile.serializer(), PROFILE_JSON))
        // Comparing whole strings also pins the key order and the absence of spaces in the encoded
        // text.
        assertEquals(PROFILE_JSON, Json.encodeToString(InstallProfile.serializer(), PROFILE))
    }
}
