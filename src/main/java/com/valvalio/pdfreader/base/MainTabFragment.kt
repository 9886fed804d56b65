package com.valvalio.pdfreader.base

import com.valvalio.baseui.fragments.BaseFragment
import com.valvalio.pdfreader.ui.act.ReaderHomeActivity

/**
 * Empty by default, so subclasses override it only when needed.
 */
abstract class MainTabFragment : BaseFragment() {

    override fun onResume() {
        super.onResume()
        requireActivity().let {
            val isHomeActivity = it is ReaderHomeActivity
        }
    }

    open fun renderToolbar() {

    }
}
