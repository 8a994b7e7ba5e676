/*
 * Maps a cloud result to SERIES when its series flag is set, otherwise to MOVIES.
 */
package h2

import entities.ContentType
import ic.CloudResult

object ContentMapper {
    fun toContentType(result: CloudResult): ContentType = if (result.isSeries) ContentType.SERIES else ContentType.MOVIES
}
