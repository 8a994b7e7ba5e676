/*
 * The three kinds of content: series, movies and live TV.
 */
package entities

enum class ContentType { SERIES, MOVIES, LIVE_TV }
