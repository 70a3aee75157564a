/*
 * Declares the game server's HTTP endpoints for Retrofit. All but Bet2 send a GET to the same
 * httpapi.ashx path, told apart by the act number, and each of them carries skey and lang. Every
 * call returns the raw ResponseBody and leaves decoding to the caller, as LobbyAdapter.doApi does
 * with gzip.
 */
package com.drabenia.fantan.api

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * skey is marked encoded, so Retrofit sends it exactly as given without percent-encoding. The
     * caller must therefore pass a value that is already URL-safe.
     */
    @GET("httpapi.ashx")
    fun getLogin(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("username") uname: String,
        @Query("pwd") pwd: String,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    /**
     * Sends the same sessionID and username pair that getSingleDesk and Bet also take.
     */
    @GET("httpapi.ashx")
    fun getAllDesk(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("sessionID") sid: String,
        @Query("username") uname: String,
        @Query("gameType") gameType: String,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    @GET("httpapi.ashx")
    fun getSingleDesk(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("desk") desk: Int,
        @Query("sessionID") sid: String,
        @Query("username") uname: String,
        @Query("xian") xian: Int,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    @GET("httpapi.ashx")
    fun getCall(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    /**
     * LobbyAdapter.doApi calls this with act set to Constants.DESK_LIMIT. desk receives the chosen
     * Desk id, and xianId receives the id of the chosen LimitArr entry.
     */
    @GET("httpapi.ashx")
    fun getLimit(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("desk") desk: Int,
        @Query("xianId") id: Int,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    /**
     * betInfo is turned into its JSON text through toString. Because it is marked encoded, its
     * braces, quotes and colons go into the URL without escaping.
     */
    @GET("httpapi.ashx")
    fun Bet(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("sessionID") sid: String,
        @Query("username") uname: String,
        @Query("desk") desk: Int,
        @Query("xian") xian: Int,
        @Query(value = "betInfo", encoded = true) betinfo: JsonObject,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    /**
     * Takes a day range from sday to eday, whereas HistorySecound takes only sday.
     */
    @GET("httpapi.ashx")
    fun History(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("username") uname: String,
        @Query("sday") sday: String,
        @Query("eday") eday: String,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    @GET("httpapi.ashx")
    fun HistorySecound(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("username") uname: String,
        @Query("sday") sday: String,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    @GET("httpapi.ashx")
    fun Card(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("GameID") GameId: String,
        @Query("username") uname: String,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    @GET("httpapi.ashx")
    fun SignUp(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("username") uname: String,
        @Query("password") password: String,
        @Query("recommender") agent: String,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    @GET("httpapi.ashx")
    fun Logout(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("username") uname: String,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    /**
     * The old and new passwords go out as query parameters, just as pwd does in getLogin and
     * password does in SignUp.
     */
    @GET("httpapi.ashx")
    fun Changepwd(
        @Query(value = "skey", encoded = true) key: String,
        @Query("act") act: Int,
        @Query("opwd") oldpwd: String,
        @Query("npwd") newpwd: String,
        @Query("username") uname: String,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    @GET
    fun Bet2(@Url url: String): Call<ResponseBody>
}
