/*
 * Two states; PlayerController sets Playing while ExoPlayer plays, Idle otherwise.
 */
package player

enum class PlayerState { Idle, Playing }
