/*
 * Shows activity_main with one PolicyFragment placed in fragment_container.
 */
package app

import app.policy.PolicyFragment
import app.ui.base.BaseActivity
import com.intlscapp.jpenka.R

/** The launcher screen: shows the policy links. */
class MainActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_main

    override fun initViews() {
        // On re-creation the fragment manager restores the old fragment, so adding only into an
        // empty container avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, PolicyFragment.newInstance())
                .commitNow()
        }
    }

    override fun initData() {
    }
}
