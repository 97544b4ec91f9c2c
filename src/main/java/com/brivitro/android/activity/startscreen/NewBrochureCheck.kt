package com.brivitro.android.activity.startscreen

import com.brivitro.android.entity.Brochure
import com.brivitro.android.storage.BrochureHistory
import com.brivitro.android.storage.DatabaseHelper
import io.reactivex.Single

/**
 * A brochure and whether the user has not opened it yet, as told by the brochure history.
 */
class NewBrochureCheck(val brochure: Brochure, val isNew: Boolean)

fun newBrochureCheck(databaseHelper: DatabaseHelper, brochure: Brochure): Single<NewBrochureCheck> =
    Single.fromCallable { NewBrochureCheck(brochure, !BrochureHistory.isVisited(databaseHelper, brochure)) }

fun isNewBrochure(check: NewBrochureCheck): Boolean = check.isNew

fun NewBrochureCheck.brochureId(): Long = brochure.id
