/*
 * Drives a remote-control screen for a TV reached over Wi-Fi. Button taps and touchpad gestures
 * become key commands sent through XmTvClient, and a second tab lists apps fetched from the TV.
 * Connection state comes from XmTvClient's connected IP. When that IP is missing, the screen shows
 * its disconnected look, and the visibility of reconnectTip then serves as the shared flag that
 * every key path checks before sending. A Wi-Fi network callback is registered in onCreate and
 * unregistered in onDestroy. Reconnecting goes through WifiSearchActivity with request code 1001,
 * and an OK result from it reruns setupData.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi

import app.remote.launch.AdVisibilityListener
import app.config.AdPlacements
import app.ads2.AdDelegate
import analytics.Analytics
import app.analytics.PrefsUtils
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.billing.check.AppUtils
import org.greenrobot.eventbus.EventBus
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import app.callbacks.ClickDispatcher
import com.ixsavo.control.tv.universal.pro.R
import com.ixsavo.control.tv.universal.pro.adapter.XmAppAdapter
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity
import com.ixsavo.control.tv.universal.pro.ui.view.XmTouchPadView
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallPlaceHolder
import app.model.TouchDirection
import kotlinx.coroutines.launch
import app.remote.listeners.XMItemClickListener
import app.remote.listeners.deviceConnectTask
import app.http.HttpRequest
import app.remote.keys.IrKey
import app.remote.keys.RemoteUtils
import app.remote.keys.VibrationHelper
import app.remote.keys.WifiNetworkCallback
import statusbar.EdgeToEdge2
import touchpad.TouchpadCallback
import xiaomi.XmTvClient

/**
 * 小米电视遥控页。
 */
class XMActivity : BaseActivity() {

    @JvmField
    var enabled: Boolean = true

    @BindView(R.id.fl_ad)
    lateinit var adBanner: FrameLayout

    @BindView(R.id.our_ad)
    lateinit var ourAd: OurAdSmallPlaceHolder

    /**
     * Looked up with findViewById at the end of onCreate rather than bound, so it stays null until
     * then; onResume reaches it through ?. and tolerates a missing view.
     */
    var actionButton: ImageView? = null

    @BindView(R.id.tab_channel)
    lateinit var tabChannel: TextView

    @BindView(R.id.tab_remote)
    lateinit var tabRemote: TextView

    @BindView(R.id.layout_remote)
    lateinit var layoutRemote: ConstraintLayout

    @BindView(R.id.layout_channel)
    lateinit var layoutChannel: ConstraintLayout

    @BindView(R.id.group_dir)
    lateinit var groupDir: Group

    @BindView(R.id.group_touch)
    lateinit var groupTouch: Group

    @BindView(R.id.list_channel)
    lateinit var listChannel: RecyclerView

    @BindView(R.id.img_exit)
    lateinit var imgExit: ImageView

    @BindView(R.id.reconnect_tip)
    lateinit var reconnectTip: TextView

    @BindView(R.id.tv_device_name)
    lateinit var tvDeviceName: TextView

    /** 连接状态灯：断开时取消选中 */
    @BindView(R.id.connect_status)
    lateinit var connectStatus: View

    @BindView(R.id.touch_view)
    lateinit var touchView: XmTouchPadView

    @BindView(R.id.tx_channel_empty)
    lateinit var txChannelEmpty: TextView

    /** 断连/失败：与 [txChannelEmpty] 二选一显示 */
    @BindView(R.id.layout_channel_disconnect)
    lateinit var layoutChannelDisconnect: LinearLayout

    @JvmField
    var channelAdapter: XmAppAdapter? = null

    /**
     * Holds the HttpRequest whose networkCallback is registered in onCreate; onDestroy unregisters
     * that same instance and then clears the field.
     */
    var networkHelper: HttpRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xm)
        // Must run after setContentView and before setupView and setupData, because every
        // @BindView field is lateinit and reading it earlier throws.
        ButterKnife.bind(this)
        val helper = HttpRequest(this)
        networkHelper = helper
        // The callback is stored on the helper before registering, so the same object is passed to
        // register here and to unregister in onDestroy; the request matches Wi-Fi transport only.
        helper.networkCallback = WifiNetworkCallback(this, 0)
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        helper.connectivityManager?.registerNetworkCallback(request, helper.networkCallback)
        EdgeToEdge2.setStatusBarColor(this, Color.parseColor("#151619"))
        EdgeToEdge2.applyNavigationBar(this)
        setupView()
        setupData()
        PrefsUtils.putBoolean(this, "is_able_show_screen", true)
        // Banner ads are requested only for non-VIP users; onResume also hides the banner whenever
        // the user is VIP at that moment.
        if (!AppUtils.isVipUser()) {
            AdDelegate.getInstance().showAd(this, adBanner, AdPlacements.bannerPlacement, "Adaptive_RemotePage", AdVisibilityListener(this, 1))
        }
        if (Build.VERSION.SDK_INT > 34) {
            // Only on API levels above 34, the root pads itself by the system bar insets and
            // returns them unchanged so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }

        actionButton = findViewById(R.id.action_btn)
        actionButton?.setOnClickListener(ClickDispatcher(this, 13))
    }

    override fun onBackPressed() {
        // The "finish_act" string is posted before finishing so EventBus subscribers can react;
        // img_exit also routes here.
        EventBus.getDefault().post("finish_act")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the reconnect flow's code 1001 with RESULT_OK triggers a new connection, and the
        // isFinishing check avoids starting one for a closing activity.
        if (requestCode == 1001 && resultCode == RESULT_OK && !isFinishing) {
            setupData()
        }
    }

    private fun setupData() {
        // Connects to the saved remote's IP first; deviceConnectTask loads the apps once connected.
        lifecycleScope.launch { deviceConnectTask(this@XMActivity) }
    }

    fun refreshChannels() {
        lifecycleScope.launch {
            // A null or empty IP both count as disconnected. Otherwise the status light is
            // selected and reconnectTip is hidden, which re-enables keys in sendKey and
            // onViewClick, before the list loads.
            val ip = XmTvClient.instance.connectedIp
            if (ip.isNullOrEmpty()) {
                showDisconnected()
            } else {
                connectStatus.isSelected = true
                reconnectTip.visibility = View.GONE
                loadChannelList(ip)
            }
        }
    }

    /** 拉取电视上的应用列表；为空时显示空提示 */
    suspend fun loadChannelList(ip: String) {
        val list = XmTvClient.instance.getAppList(ip)
        // Null and empty results are treated alike. The disconnect panel is hidden in both
        // branches, so it never shows together with the empty hint. On an empty result the adapter
        // keeps whatever data it already had.
        if (!list.isNullOrEmpty()) {
            txChannelEmpty.visibility = View.GONE
            layoutChannelDisconnect.visibility = View.GONE
            channelAdapter?.setNewData(list)
        } else {
            txChannelEmpty.visibility = View.VISIBLE
            layoutChannelDisconnect.visibility = View.GONE
        }
    }

    private fun setupView() {
        // Starts on the remote tab, which also logs a remote-tab analytics event each time the
        // screen is created.
        switchTab(false)

        channelAdapter = XmAppAdapter()
        listChannel.adapter = channelAdapter
        channelAdapter?.setOnItemClickListener(XMItemClickListener(this))

        touchView.setTouchpadCallback(TouchpadCallback(this, 11))
    }

    override fun onDestroy() {
        AdDelegate.getInstance().onAdHidden(adBanner)

        super.onDestroy()

        // Unregisters the same networkCallback object that was registered in onCreate, then drops
        // the helper.
        networkHelper?.let { helper ->
            helper.connectivityManager?.unregisterNetworkCallback(helper.networkCallback)
        }
        networkHelper = null
    }

    override fun onPause() {
        super.onPause()
        AdDelegate.getInstance().onAdShown(adBanner)
    }

    override fun onResume() {
        super.onResume()
        AdDelegate.getInstance().onBannerLoaded(adBanner)
        if (AppUtils.isVipUser()) {
            adBanner.visibility = View.GONE
            actionButton?.visibility = View.INVISIBLE
        }
    }

    @OnClick(
        R.id.tab_remote,
        R.id.tab_channel,
        R.id.img_power,
        R.id.img_vol_up,
        R.id.img_vol_down,
        R.id.img_switch,
        R.id.key_up,
        R.id.key_down,
        R.id.key_left,
        R.id.key_right,
        R.id.key_ok,
        R.id.img_home,
        R.id.img_back,
        R.id.img_menu,
        R.id.img_exit,
        R.id.reconnect_tip,
        R.id.btn_disconnect_reconnect
    )
    /**
     * Each direction, menu, home, back, power and volume button calls sendKey for the Wi-Fi path.
     * It then calls RemoteUtils.handleKeyCommand with the matching IrKey, but only while
     * reconnectTip is hidden. Since sendKey also returns early while the tip is visible, both
     * paths are off when disconnected.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tab_channel -> switchTab(true)
            R.id.tab_remote -> switchTab(false)

            R.id.img_exit -> onBackPressed()

            R.id.img_power -> {
                sendKey(TouchDirection.POWER, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.POWER, null)
            }
            R.id.img_vol_up -> {
                sendKey(TouchDirection.VOLUME_UP, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.VOL_UP, null)
            }
            R.id.img_vol_down -> {
                sendKey(TouchDirection.VOLUME_DOWN, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.VOL_DOWN, null)
            }
            R.id.reconnect_tip, R.id.btn_disconnect_reconnect -> {
                // The 500 ms interval check drops repeated taps so the search screen is not opened
                // twice; the tip and the disconnect panel's button share this path.
                if (!RemoteUtils.isIntervalElapsed(500L)) return
                startActivityForResult(
                    Intent(this, WifiSearchActivity::class.java).apply {
                        // The extras mark this as not a new remote and fix the brand to "xiaomi".
                        putExtra("isNewRemote", false)
                        putExtra("remoteBrand", "xiaomi")
                    },
                    1001
                )
            }

            R.id.img_menu -> {
                sendKey(TouchDirection.MENU, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.MENU, null)
            }

            R.id.key_up -> {
                sendKey(TouchDirection.UP, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.UP, null)
            }
            R.id.key_down -> {
                sendKey(TouchDirection.DOWN, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.DOWN, null)
            }
            R.id.key_left -> {
                sendKey(TouchDirection.LEFT, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.LEFT, null)
            }
            R.id.key_right -> {
                sendKey(TouchDirection.RIGHT, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.RIGHT, null)
            }
            R.id.key_ok -> {
                sendKey(TouchDirection.SELECT, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.OK, null)
            }

            R.id.img_back -> {
                sendKey(TouchDirection.BACK, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.BACK, null)
            }
            R.id.img_home -> {
                sendKey(TouchDirection.HOME, false)
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.HOME, null)
            }

            R.id.img_switch -> {
                // The button's selected state records which input mode is active. Showing the
                // touchpad makes the direction group INVISIBLE, which keeps its layout space,
                // while showing the direction pad makes the touch group GONE. It vibrates even
                // while disconnected, but sends IrKey.SEARCH only while connected.
                view.isSelected = !view.isSelected
                if (view.isSelected) {
                    groupTouch.visibility = View.VISIBLE
                    groupDir.visibility = View.INVISIBLE
                } else {
                    groupDir.visibility = View.VISIBLE
                    groupTouch.visibility = View.GONE
                }
                VibrationHelper.vibrate()
                if (reconnectTip.visibility != View.VISIBLE) RemoteUtils.handleKeyCommand(this, IrKey.SEARCH, null)
            }
        }
    }

    /**
     * 已连接时发送按键并震动；未连接时无动作。
     */
    fun sendKey(key: TouchDirection, byTouch: Boolean) {
        // 防抖 300ms
        if (!RemoteUtils.isIntervalElapsed(300L)) return

        // reconnectTip visibility is the connection flag, so a visible tip stops vibration,
        // analytics and the send. The 300 ms check runs before this test.
        if (reconnectTip.visibility == View.VISIBLE) return
        VibrationHelper.vibrate()
        // byTouch only selects the analytics label, "touchpad" or "move"; every call in
        // onViewClick passes false.
        Analytics.logInputMode(if (byTouch) "touchpad" else "move")
        Analytics.logKey(key.keyName)
        // The key is sent asynchronously in lifecycleScope, and its result is not checked, so a
        // failed send leaves the UI unchanged.
        lifecycleScope.launch {
            XmTvClient.instance.sendKey(key)
        }
    }

    /** 断开态 UI */
    fun showDisconnected() {
        connectStatus.isSelected = false
        reconnectTip.visibility = View.VISIBLE
        txChannelEmpty.visibility = View.GONE
        layoutChannelDisconnect.visibility = View.VISIBLE
        // Passing null clears any previously loaded app list. Together with the visible
        // reconnectTip, this also blocks key sending until a reconnect hides the tip again.
        channelAdapter?.setNewData(null)
    }

    /**
     * Selection, visibility and typeface are set together so only one tab looks active, with the
     * medium font marking it. Each call logs a tab analytics event, including the first call from
     * setupView.
     */
    fun switchTab(isChannel: Boolean) {
        if (isChannel) {
            Analytics.logChannelTab()
            tabChannel.isSelected = true
            tabRemote.isSelected = false
            layoutRemote.visibility = View.GONE
            layoutChannel.visibility = View.VISIBLE

            tabRemote.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            tabChannel.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        } else {
            Analytics.logRemoteTab()
            tabChannel.isSelected = false
            tabRemote.isSelected = true
            layoutChannel.visibility = View.GONE
            layoutRemote.visibility = View.VISIBLE

            tabRemote.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            tabChannel.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
