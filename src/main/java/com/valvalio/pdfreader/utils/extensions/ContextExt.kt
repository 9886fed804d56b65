/*
 * Holds only a private log tag constant, scoped to this file.
 */
package com.valvalio.pdfreader.utils.extensions

private const val TAG = "ContextExt"
