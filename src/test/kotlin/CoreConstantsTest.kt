/*
 * Pins CoreConstants.FULL_VERSION, which the example prints first, to exactly 0.4.9-5.
 */
import kotlin.test.Test
import kotlin.test.assertEquals
import voodoo.core.CoreConstants

class CoreConstantsTest {
    @Test
    fun fullVersionIsMadeFromItsParts() {
        assertEquals("0.4.9-5", CoreConstants.FULL_VERSION)
    }
}
