// Stand-in for fleet's client clock of a database (none without a kernel).
package fleet.kernel.rebase

import com.jetbrains.rhizomedb.DB
import fleet.util.VectorClock

fun getClientClock(db: DB): VectorClock? = null
