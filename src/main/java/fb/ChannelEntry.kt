/*
 * Gives ic.Channel the name ChannelEntry, as used in the live screen's channel lists.
 */
package fb

typealias ChannelEntry = ic.Channel
