/*
 * Wraps a Fuel request and its deserializer as a suspending function that awaits the response and
 * returns the request, response and result together.
 */
package voodoo.curse

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.ResponseResultOf
import com.github.kittinunf.fuel.core.awaitResponseResult
import kotlinx.coroutines.CoroutineScope

class CurseClientGetAddonCallInlinedAwaitObjectResponseResultClosure<T : Any>(
    private val request: Request,
    private val deserializable: Deserializable<T>
) : suspend (CoroutineScope) -> ResponseResultOf<T> {
    /**
     * Suspends until the response arrives, then applies the deserializer to its body.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseResultOf<T> =
        request.awaitResponseResult(deserializable)
}
