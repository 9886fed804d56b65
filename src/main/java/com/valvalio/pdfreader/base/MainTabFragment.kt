/*
 * Base class for main tab screens; renderToolbar is an overridable, empty hook.
 */
package com.valvalio.pdfreader.base

import com.valvalio.baseui.fragments.BaseFragment

abstract class MainTabFragment : BaseFragment() {

    open fun renderToolbar() {

    }
}
