/*
 * Lets code use the stored playlist table type under the name Playlist.
 */
package entities

typealias Playlist = fr.nextv.realmdb.tables.RealmPlaylist
