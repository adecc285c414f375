/*
 * Shows the in-app messaging screen built from the UIConfiguration passed in the intent's
 * "configuration" extra, and the screen's exit callback finishes the activity.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat

public class MessagingInappActivity : ComponentActivity() {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extra = IntentCompat.getParcelableExtra(intent, "configuration", UIConfiguration::class.java)
        if (extra != null) {
            val uiClient = UIClient.defaultInstance.createUiClient(extra)
            setContent {
                uiClient.MessagingInAppUI(::finish)
            }
        } else {
            // With no configuration extra, no client can be built, so the activity closes at once.
            finish()
        }
    }

    public companion object
}
