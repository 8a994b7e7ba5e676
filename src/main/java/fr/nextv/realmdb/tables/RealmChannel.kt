package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmChannel(
    var id: String = "",
    var name: String = "",
    var category: String = "",
    var url: String = "",
    var epgId: String = "", // the programme guide's channel id (tvg-id)
    var playlistId: String = "",
) : Serializable
