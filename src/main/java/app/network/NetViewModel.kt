/*
 * A ViewModel with no state or behaviour of its own.
 */
package app.network

import androidx.lifecycle.ViewModel

class NetViewModel : ViewModel()
