/*
 * The kinds of choice a player's track button can open.
 */
package app.ui.vod

enum class TrackKind { RESOLUTIONS, SUBTITLES, AUDIO, ASPECT_RATIO }
