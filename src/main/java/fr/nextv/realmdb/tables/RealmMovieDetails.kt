package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmMovieDetails(var id: String = "") : Serializable
