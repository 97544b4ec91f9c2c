/*
 * Passes a nullable list of brochure ids to CimService and returns its Completable.
 */
package com.sybelix.repository

import com.brivitro.android.rest.CimService
import io.reactivex.Completable

class MissedBrochureRepository(val cimService: CimService) {

    fun saveMissedBrochures(missedBrochures: List<Long>?): Completable = cimService.saveMissedBrochures(missedBrochures)

}
