package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmCategoryUserData(var id: String = "") : Serializable
