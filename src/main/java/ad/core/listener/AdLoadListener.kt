/*
 * Callbacks a load reports through: ad shown, ad closed, load failed.
 */
package ad.core.listener

interface AdLoadListener {
    fun onAdShow()
    fun onAdClose()
    fun onAdError()
}
