package database

/**
 * The owner of the app's two stores. RealmDatabases keeps them as @JvmField fields (epgDatabase,
 * dataDatabase), which cannot override interface members, so callers read them from RealmDatabases.
 */
interface DatabaseHolder
