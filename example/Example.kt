/*
 * Fetches each path given after the first argument from a loopback HTTP server that serves files
 * from the folder named by the first argument. Each body is decoded as an InstallProfile, and the
 * code prints either the model or the status code and error message.
 */
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result
import com.valrilor.launcher.model.loader.InstallProfile
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import voodoo.core.CoreConstants
import voodoo.curse.CurseClientGetAddonCallClosure2
import voodoo.curse.CurseClientGetAddonCallInlinedAwaitObjectResponseResultClosure
import voodoo.curse.CurseClientGetAddonCallInlinedKotlinxDeserializerOfClosure

fun main(args: Array<String>) {
    println("voodoo ${CoreConstants.FULL_VERSION}")
    // With ignoreUnknownKeys, bodies may carry fields that InstallProfile doesn't declare without
    // failing the decode.
    val deserializer = CurseClientGetAddonCallInlinedKotlinxDeserializerOfClosure(
        Json { ignoreUnknownKeys = true }, InstallProfile.serializer()
    )
    CurseApiStandIn(File(args[0])).use { api ->
        for (path in args.drop(1)) {
            val request = Fuel.get(api.url + path)
            val (_, response, result) = runBlocking(
                block = CurseClientGetAddonCallInlinedAwaitObjectResponseResultClosure(request, deserializer)
            )
            when (result) {
                is Result.Success -> println("$path ${result.value}")
                is Result.Failure -> println(
                    "$path ${response.statusCode} ${CurseClientGetAddonCallClosure2(result)().message}"
                )
            }
        }
    }
}
