/*
 * An empty Fragment subclass with no layout or behaviour of its own.
 */
package wb

import androidx.fragment.app.Fragment

class VodDetailsFragment : Fragment()
