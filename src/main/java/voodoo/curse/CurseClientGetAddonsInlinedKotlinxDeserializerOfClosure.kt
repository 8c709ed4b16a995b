/*
 * Adapts a kotlinx.serialization strategy to Fuel's deserializer interface by turning every input
 * form into a String and decoding it with the given Json instance.
 */
package voodoo.curse

import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class CurseClientGetAddonsInlinedKotlinxDeserializerOfClosure<T : Any>(
    private val json: Json,
    private val loader: DeserializationStrategy<T>
) : ResponseDeserializable<T> {
    /**
     * Malformed JSON makes decodeFromString throw rather than return null.
     */
    override fun deserialize(content: String): T? = json.decodeFromString(loader, content)
    override fun deserialize(reader: Reader): T? = deserialize(reader.readText())
    /**
     * The bytes are decoded with the platform default charset.
     */
    override fun deserialize(bytes: ByteArray): T? = deserialize(String(bytes))
    override fun deserialize(inputStream: InputStream): T? {
        // use closes the reader, and with it the stream, once all the text has been read.
        return inputStream.bufferedReader().use { deserialize(it) }
    }
}
