/*
 * An empty fragment with no layout or behaviour of its own.
 */
package fr.nextv.atv.scenes.actor

import androidx.fragment.app.Fragment

class ActorFragment : Fragment()
