/*
 * Declares an object that holds nothing but a private log tag.
 */
package com.valvalio.pdfreader.recent

object RecentManager {
    private const val TAG = "RecentManager"
}
