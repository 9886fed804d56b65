/*
 * Shows the policy page in a web view, with a back control that finishes the activity.
 */
package com.valvalio.pdfreader.app.ui

import android.os.Bundle
import com.valvalio.pdfreader.base.BaseThemeActivity
import com.valvalio.pdfreader.databinding.ActivityPolicyBinding

class PolicyActivity : BaseThemeActivity() {

    private lateinit var binding: ActivityPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivSelectBack.setOnClickListener {
            finish()
        }

        // Loads a fixed remote page, so network access is needed for any content to appear.
        binding.webview.loadUrl("http://policy.example/privacypolicy.html")
    }
}
