package com.sybelix.misc

/**
 * The badge a tagged brochure carries on its tile; passed on to the brochure screen as a Serializable.
 */
enum class BrochureBadgeType {
    NEW,
    FAVORITE_STORE
}
