// Stand-in for the Curse addon API, which can't be reached from here: a loopback HTTP server
// that answers a GET with the bytes of the file at that path under its folder, and 404 where there is none.
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class CurseApiStandIn(folder: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val file = File(folder, exchange.requestURI.path)
            val body = if (file.isFile) file.readBytes() else null
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
