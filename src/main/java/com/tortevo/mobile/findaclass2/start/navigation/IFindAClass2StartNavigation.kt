/*
 * Where the start screen can go: canonical classes, a club's PDF, or a web page.
 */
package com.tortevo.mobile.findaclass2.start.navigation

interface IFindAClass2StartNavigation {
    fun goToCanonicalClasses()

    fun showPdfViewScreen(clubUuid: String, path: String)

    fun showWebViewScreen(url: String)
}
