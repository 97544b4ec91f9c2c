/*
 * Forwards reads, additions and deletions of a user's favorites, keyed by uuid, to UserService and
 * returns whatever the service returns.
 */
package com.brivitro.android.repository

import com.brivitro.android.entity.Favorite
import com.brivitro.android.rest.UserService

class FavoriteStoreRepository(private val userService: UserService) {
    fun getUserFavorite(uuid: String?, limit: String) = userService.getUserFavorites(uuid, limit)

    fun postUserFavorite(uuid: String?, favorite : Favorite?) = userService.postUserFavorite(uuid, favorite)

    fun deleteUserFavorite(uuid: String?, favoriteId: String?) = userService.deleteUserFavorite(uuid, favoriteId)
}
