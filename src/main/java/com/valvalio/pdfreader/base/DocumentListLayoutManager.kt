/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.valvalio.pdfreader.base

class DocumentListLayoutManager
