package app.api

import com.lanvatro.translator.model.TranslationResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The translation web service. */
interface ApiService {

    /** Translates [text] from the [source] language code into the [target] one. */
    @GET("translate_a/single?client=gtx&dt=t&dj=1&ie=UTF-8&oe=UTF-8")
    fun translate(
        @Query("sl") source: String,
        @Query("tl") target: String,
        @Query("q") text: String
    ): Call<TranslationResponse>

    /** Speech audio of [text] read in [languageCode]. */
    @GET("translate_tts?ie=UTF-8")
    fun textToSpeech(@Query("tl") languageCode: String, @Query("q") text: String): Call<ResponseBody>
}
