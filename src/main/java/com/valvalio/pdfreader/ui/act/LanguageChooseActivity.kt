/*
 * An activity that only inherits BaseActivity's behaviour.
 */
package com.valvalio.pdfreader.ui.act

import com.valvalio.baseui.BaseActivity

class LanguageChooseActivity : BaseActivity()
