/*
 * Converts between Coil's network types and OkHttp's. An OkHttp Response becomes a Coil
 * NetworkResponse, and a Coil NetworkRequest becomes an OkHttp Request. Request bodies are read
 * fully into memory first, which is why those paths suspend.
 */
package unnamed

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkRequestBody
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import okhttp3.Headers
import okhttp3.Request
import unnamed.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.ByteString

object NetworkUtils {
    @JvmStatic
    fun Response.toRequest():NetworkResponse {
        val headerBuilder = NetworkHeaders.Builder()
        // Each (name, value) pair is added separately, so repeated headers keep every value.
        for ((name, value) in headers) {
            headerBuilder.add(name, value)
        }
        return NetworkResponse(
            code,
            sentRequestAtMillis,
            receivedResponseAtMillis,
            headerBuilder.build(),
            body?.source()?.let {
                // The body source is wrapped as it is, not read here; a missing body stays null.
                NetworkResponseBody(it)
            },
            this
        )
    }


    @JvmStatic
    suspend fun NetworkRequest.buildResponse(): Request {
        val req = Request.Builder().run {
            url(this@buildResponse.url)
            // A request without a body passes null; the copied body gets no content type.
            method(this@buildResponse.method, this@buildResponse.body?.readByteString()?.toRequestBody(null))
            headers(Headers.Builder().apply {
                for ((key, values) in this@buildResponse.headers.asMap()) {
                    for (value in values) {
                        add(key, value)
                    }
                }
            }.build())
            build()
        }
        return req
    }


    @JvmStatic
    suspend fun NetworkRequestBody.readByteString(): ByteString? {
        val buffer = Buffer()
        // writeTo fills the buffer completely before the buffer is drained into one ByteString.
        writeTo(buffer)
        return buffer.readByteString()
    }

}
