/*
 * Declares the Retrofit authentication endpoints. Facebook, Google and Huawei login, registration
 * and password login all return RegisterResponse and add authVersion=v2 unless the caller
 * overrides it. Token refresh also sends authVersion but returns its own RefreshTokenResponse. The
 * reset-password and email-verification calls do not send authVersion. Resending the verification
 * email is the only call here that needs the user's token, which goes in the oio-token header.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.login.LoginRequest
import com.evnetia.androidside.api.login.RefreshTokenRequest
import com.evnetia.androidside.api.login.RefreshTokenResponse
import com.evnetia.androidside.api.login.RegisterRequest
import com.evnetia.androidside.api.login.RegisterResponse
import com.evnetia.androidside.api.login.ResetPasswordRequest
import com.evnetia.androidside.api.login.ResetPasswordResponse
import com.evnetia.androidside.api.login.SocialLoginRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface ILoginService {

    /**
     * The three social logins differ only in path. Each takes the same SocialLoginRequest body.
     */
    @POST("auth/facebook/login")
    fun doFacebook (
        @Body request: SocialLoginRequest,
        @Query("authVersion") authVersion: String = "v2") : Single<RegisterResponse>

    @POST("auth/google/login")
    fun doGoogle (
        @Body request: SocialLoginRequest,
        @Query("authVersion") authVersion: String = "v2") : Single<RegisterResponse>

    @POST("auth/huawei/login")
    fun doHuawei (
        @Body request: SocialLoginRequest,
        @Query("authVersion") authVersion: String = "v2") : Single<RegisterResponse>


    /**
     * Returns the same RegisterResponse as the login calls.
     */
    @POST("auth/register")
    fun doRegister (
        @Body request: RegisterRequest,
        @Query("authVersion") authVersion: String = "v2") : Single<RegisterResponse>

    /**
     * Answers in the same shape as the other auth calls (RegisterResponse: the session's tokens).
     */
    @POST("auth/login")
    fun doLogin (
        @Body request: LoginRequest,
        @Query("authVersion") authVersion: String = "v2") : Single<RegisterResponse>

    /**
     * Takes a RefreshTokenRequest body and returns a RefreshTokenResponse rather than
     * RegisterResponse.
     */
    @POST("auth/token")
    fun refreshToken (
        @Body refreshTokenRequest: RefreshTokenRequest,
        @Query("authVersion") authVersion: String = "v2") : Single<RefreshTokenResponse>

    /**
     * Sends only the request body, without authVersion.
     */
    @POST("auth/reset-password/new")
    fun resetPassword (
        @Body resetPasswordRequest: ResetPasswordRequest) : Single<ResetPasswordResponse>

    /**
     * The token goes in the query string. The Unit type means the caller only learns whether the
     * call succeeded.
     */
    @GET("auth/verify-email")
    fun verifyEmail (
        @Query("token") token: String) : Single<Unit>

    /**
     * Needs an existing session token, sent in the oio-token header rather than the body.
     */
    @GET("auth/verify-email/new")
    fun resendVerify (
        @Header("oio-token") oioToken: String) : Single<BaseResponse>


}
