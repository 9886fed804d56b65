package com.valvalio.pdfreader.db

import androidx.lifecycle.LifecycleService

/**
 * A LifecycleService subclass that adds no members or behaviour of its own.
 */
class DocumentService : LifecycleService()
