/*
 * An empty fragment with no layout or behaviour of its own.
 */
package fr.nextv.atv.scenes.auth

import androidx.fragment.app.Fragment

class AuthScreenFragment : Fragment()
