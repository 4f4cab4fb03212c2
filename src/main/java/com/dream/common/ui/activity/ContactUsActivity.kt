/*
 * A static page: all content comes from R.layout.activity_contact_us, and only the back view has a
 * handler, which finishes the screen.
 */
package com.dream.common.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nornevio.jkzstb.R
import extensions.onClick

/** The Mine tab's contact page: how to reach the maker (the contact e-mail); Back closes it. */
class ContactUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        findViewById<android.view.View>(R.id.contact_us_back).onClick { finish() }
    }
}
