/*
 * Null until one of the two handler cases runs, so readers such as CommonPrivacyListActivity must
 * accept null.
 */
package com.dream.common.privacy

import com.dream.common.api.model.PolicyLinksResponse

/** The policy links of this run: fetched from the service, or the stored ones (DispatchFunction1 cases 6 and 7). */
object PolicyHolder {
    var policyLinks: PolicyLinksResponse? = null
}
