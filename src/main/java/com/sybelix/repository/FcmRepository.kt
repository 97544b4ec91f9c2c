/*
 * Sends a token to CimService, returning its Completable without subscribing.
 */
package com.sybelix.repository

import com.brivitro.android.rest.CimService
import io.reactivex.Completable

class FcmRepository(val cimService: CimService) {

    fun postSaveToken(token: String?): Completable = cimService.postSaveToken(token)

}
