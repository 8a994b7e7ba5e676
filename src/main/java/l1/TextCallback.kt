package l1

import ac.GroupFragment
import database.RealmDatabases
import fr.nextv.realmdb.tables.RealmGroup
import java.util.UUID
import org.koin.core.context.GlobalContext

// Several small text callbacks in one class: the case id selects the callback, the two captured
// values are interpreted by that callback.
class TextCallback(
    private val caseId: Int,
    private val receiver: Any?,
    private val captured: Any?,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (caseId) {
            // A new custom group named by the text; the group fragment lists it at once.
            7 -> {
                GlobalContext.get().get<RealmDatabases>().dataDatabase.write { add(RealmGroup(UUID.randomUUID().toString(), text)) }
                (receiver as GroupFragment).loadGroups()
            }
        }
    }
}
