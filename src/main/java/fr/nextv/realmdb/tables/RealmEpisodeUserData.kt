/*
 * Declares a serializable record type with no fields of its own.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmEpisodeUserData : Serializable
