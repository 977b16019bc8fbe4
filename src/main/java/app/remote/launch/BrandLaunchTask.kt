/*
 * Waits 1.5 seconds, then shows a load failure if the intent has no BrandName; otherwise connects
 * the IR transmitter and runs the brand search on the IO dispatcher.
 */
package app.remote.launch

import app.ir.IrTransmitterBase
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun brandLaunchTask(activity: XmIrActivity) {
    val brand = activity.intent.getStringExtra("BrandName")
    delay(1500)

    if (brand.isNullOrEmpty()) {
        XmIrActivity.showLoadFailure(activity)
    } else {
        IrTransmitterBase.getInstance(activity).connect()
        withContext(Dispatchers.IO) {
            LowercaseSearchCoroutine(brand, activity, null).invokeSuspend(Unit)
        }
    }
}
