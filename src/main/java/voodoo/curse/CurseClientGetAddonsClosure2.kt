/*
 * Extracts the FuelError from a failed Result; calling it on a success throws ClassCastException.
 */
package voodoo.curse

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result

internal class CurseClientGetAddonsClosure2(private val result: Result<*, *>) : () -> FuelError {
    override fun invoke(): FuelError = (result as Result.Failure).error as FuelError
}
