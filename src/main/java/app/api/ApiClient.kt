package app.api

/** Holds the one ApiService, built on first use against the configured base URL. */
object ApiClient {

    @JvmField
    var service: ApiService? = null

    /** The service's base URL, from the `translate_base_url` system property. */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("translate_base_url", "http://localhost:8765/")
}
