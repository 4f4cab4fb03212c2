/*
 * Shows two rows whose titles and urls lists share one index order, so a row's position picks its
 * address directly. The links are read once in onCreate, so links that arrive later are only seen
 * when the screen is opened again.
 */
package com.dream.common.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.dream.baselib.utils.AppInfo
import com.dream.common.privacy.PolicyHolder
import com.nornevio.jkzstb.R
import extensions.onClick

/**
 * The Mine tab's list of privacy documents (user agreement, privacy policy): a tap opens the
 * document's address from PolicyHolder (the links of this start: served, or else the stored ones);
 * without one it says so.
 */
class CommonPrivacyListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_privacy_list)
        findViewById<android.view.View>(R.id.privacy_list_back).onClick { finish() }
        // A null holder gives an empty address for both rows.
        val links = PolicyHolder.policyLinks
        val titles = listOf(getString(R.string.privacy_list_agreement), getString(R.string.privacy_list_policy))
        // Must keep the order of titles: position 0 is the agreement and position 1 is the policy.
        val urls = listOf(links?.userAgreement.orEmpty(), links?.privacyPolicy.orEmpty())
        val list = findViewById<ListView>(R.id.privacy_list)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, titles)
        list.setOnItemClickListener { _, _, position, _ ->
            if (urls[position].isEmpty()) {
                AppInfo.showToast(getString(R.string.privacy_list_none), this)
            } else {
                // The parsed address goes to whichever app handles ACTION_VIEW for it, usually a
                // browser for web links.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urls[position])))
            }
        }
    }
}
