/*
 * Forwards an ad id and a disabled flag string to CimService, returning its Completable unchanged.
 */
package com.sybelix.repository

import com.brivitro.android.rest.CimService
import io.reactivex.Completable

class AdvertisementRepository(val cimService: CimService) {

    fun getSaveAdId(asId: String?, disabled: String): Completable = cimService.getSaveAsid(asId, disabled)

}
