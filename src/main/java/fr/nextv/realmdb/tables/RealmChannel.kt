package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmChannel(var id: String = "", var name: String = "", var streamUrl: String = "", var category: String = "", var playlistId: String = "") : Serializable
