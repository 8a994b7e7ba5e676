/*
 * Per-movie watch time; MovieResolver lists rows above zero and hides one by zeroing it.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmMovieUserData(var movieId: String = "", var lastWatched: Long = 0 /* epoch ms, 0 = never */) : Serializable
