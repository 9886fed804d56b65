/*
 * A singleton object whose only member is a private log tag.
 */
package com.valvalio.pdfreader.allfiles

object AllFilesManager {

    private const val TAG = "AllFilesManager"
}
