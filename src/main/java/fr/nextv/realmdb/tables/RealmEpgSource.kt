package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmEpgSource(var id: String = "", @JvmField var name: String = "", var url: String = "") : Serializable
