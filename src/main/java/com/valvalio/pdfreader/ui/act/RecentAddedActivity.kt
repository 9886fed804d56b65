/*
 * A class with no members, supertype or body.
 */
package com.valvalio.pdfreader.ui.act

class RecentAddedActivity
