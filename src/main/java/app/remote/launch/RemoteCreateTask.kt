/*
 * Builds and saves a new Remote for a brand, named "<brand> Remote", with a number added when that
 * name is already stored. It shows the chosen name on the chooseremote label before saving.
 */
package app.remote.launch

import android.widget.TextView
import com.ixsavo.control.tv.universal.pro.R
import com.ixsavo.control.tv.universal.pro.data.Remote
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import util.StringBuildingUtils

suspend fun remoteCreateTask(brandName: String, activity: XmIrActivity) {
    val remote = Remote()
    val remoteDisplayName = StringBuildingUtils.concatTwo(brandName, " Remote")
    var uniqueRemoteName = remoteDisplayName
    val existingRemotes = ArrayList<String>()
    val remoteList = LitePal.findAll(Remote::class.java)

    if (!remoteList.isNullOrEmpty()) {
        for (item in remoteList) {
            existingRemotes.add(item.remoteName)
        }
    }

    // A taken name gets the first free number appended
    if (existingRemotes.contains(remoteDisplayName)) {
        // Example: if "X Remote" and "X Remote 1" are already stored, the loop stops at i = 2 and
        // the name becomes "X Remote 2".
        var i = 1
        while (existingRemotes.contains("$remoteDisplayName $i")) {
            i++
        }
        uniqueRemoteName = "$remoteDisplayName $i"
    }

    // The label is updated on the main thread, and the save below then runs back on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        activity.findViewById<TextView>(R.id.chooseremote)?.text = "Add $uniqueRemoteName"
    }

    remote.remoteName = uniqueRemoteName
    remote.brandName = brandName
    remote.remoteIconId = 1
    remote.isUniIr = false
    remote.showBrandName = brandName
    remote.save()
}
