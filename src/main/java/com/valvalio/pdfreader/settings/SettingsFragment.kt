/*
 * The settings tab. It binds a keep-screen-on switch to ReaderConfig, opens PolicyActivity, shares
 * the app through a chooser and shows the build's version name. createView inflates and stores the
 * binding, and onViewCreated wires every control through it.
 */
package com.valvalio.pdfreader.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvalio.pdfreader.BuildConfig
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.app.ui.PolicyActivity
import com.valvalio.pdfreader.base.MainTabFragment
import com.valvalio.pdfreader.databinding.FragmentSettingsBinding

class SettingsFragment : MainTabFragment() {

    private lateinit var binding: FragmentSettingsBinding

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch takes the stored value before its listener is attached, so this first
        // assignment writes nothing back.
        binding.keepOnSwitch.isChecked = ReaderConfig.isKeepScreenOn
        binding.keepOnSwitch.setOnCheckedChangeListener { _, isChecked ->
            ReaderConfig.isKeepScreenOn = isChecked
        }
        // Tapping anywhere on the row toggles the switch, which fires the listener above and
        // stores the new value.
        binding.navKeepOn.setOnClickListener { binding.keepOnSwitch.toggle() }
        binding.navPolicy.setOnClickListener {
            startActivity(Intent(requireContext(), PolicyActivity::class.java))
        }
        binding.navShareApp.setOnClickListener { shareApp() }
        binding.tvVersion.text = BuildConfig.VERSION_NAME
    }

    private fun shareApp() {
        val title = getString(R.string.reader2_share_app_title)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            // The shared text is the localized title followed by the app name, as plain text.
            putExtra(Intent.EXTRA_TEXT, "$title: All PDF Reader")
        }
        // The chooser asks which app receives the text, with the title as its heading.
        startActivity(Intent.createChooser(intent, title))
    }
}
