// Stand-in for the com.mentmont helpers library: the one helper the app calls.
package com.mentmont.helpers

import android.os.Build

fun isRPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
