package com.sybelix.uri_matching

/**
 * All three strings are non-null; term identifies the impression being sent.
 */
interface OnStartPageImpressionCallback : Callback {
    /**
     * Here a startpage impression should be sent to the backend
     * @param term the id of the impression
     * @param pageType in which context does the impression happen
     * @param contextInfo display the impression within a certain context
     */
    fun onStartPageImpression(term: String, pageType: String, contextInfo : String)
}
