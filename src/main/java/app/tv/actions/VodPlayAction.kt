package app.tv.actions

import ic.CloudResult

// A request to play one source of a VOD.
class VodPlayAction(val source: CloudResult)
