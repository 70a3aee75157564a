/*
 * Builds the Retrofit client behind ApiService. It uses an OkHttpClient with a 10-second connect
 * timeout and retry on connection failure, and points it at Constants.DefaultApi.
 */
package com.drabenia.fantan.api

import com.drabenia.fantan.data.Constants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiModel {

    companion object {

        private fun getRetrofit(): Retrofit {
            val logging = HttpLoggingInterceptor()
            // Request URLs carry the service key and passwords as query parameters
            logging.level = HttpLoggingInterceptor.Level.NONE
            val httpClient = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(Constants.DefaultApi)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build()
            return retrofit
        }

        /**
         * Each call builds a fresh client and Retrofit instance, so a change to
         * Constants.DefaultApi takes effect on the next call. The scalars converter is registered,
         * and every method returns a raw ResponseBody.
         */
        fun getUserService(): ApiService? {
            return getRetrofit().create(
                ApiService::class.java
            )
        }
    }
}
