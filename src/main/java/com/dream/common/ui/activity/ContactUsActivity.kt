package com.dream.common.ui.activity

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.oOoOu15eoOoOue53u15e
import com.nornevio.jkzstb.R
import extensions.onClick

/**
 * The feedback form of the Mine tab: a message (required) and a way to reach the user; sending
 * thanks the user and closes the form, Back closes it as it is.
 */
class ContactUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        findViewById<android.view.View>(R.id.contact_us_back).onClick { finish() }
        findViewById<android.view.View>(R.id.contact_us_submit).onClick {
            val content = findViewById<EditText>(R.id.contact_us_content).text.toString().trim()
            if (content.isEmpty()) {
                oOoOu15eoOoOue53u15e.`Oo0o0ƄOo0o0కƄ`(getString(R.string.contact_us_empty), this)
            } else {
                oOoOu15eoOoOue53u15e.`Oo0o0ƄOo0o0కƄ`(getString(R.string.contact_us_sent), this)
                finish()
            }
        }
    }
}
