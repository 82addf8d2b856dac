/*
 * A fragment screen of four text links, each opening a policy or disclaimer page through
 * PolicyLinks when tapped. The base class calls the overridden hooks, and only setupClickListeners
 * does any work: it finds each TextView in the inflated view and passes its taps to PolicyLinks
 * along with the fragment's context.
 */
package app.policy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.base.BaseFragment
import app.util.PolicyLinks
import com.hwscapp.classicsmusic.R

class PolicyFragment : BaseFragment() {

    companion object {
        fun newInstance(): PolicyFragment {
            return PolicyFragment()
        }
    }

    override fun getLayoutId() = com.intlscapp.jpenka.R.layout.fragment_mine

    override fun initData() {
    }

    /**
     * requireView() throws if the view has not been created yet, so this must run after inflation.
     */
    override fun setupClickListeners(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_app_policy).setOnClickListener {
            PolicyLinks.openAppPolicy(requireContext())
        }
        requireView().findViewById<TextView>(R.id.tv_google_policy).setOnClickListener {
            PolicyLinks.openGooglePolicy(requireContext())
        }
        requireView().findViewById<TextView>(R.id.tv_youtube_policy).setOnClickListener {
            PolicyLinks.openYoutubePolicy(requireContext())
        }
        requireView().findViewById<TextView>(R.id.tv_disclaimer).setOnClickListener {
            PolicyLinks.openDisclaimer(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
