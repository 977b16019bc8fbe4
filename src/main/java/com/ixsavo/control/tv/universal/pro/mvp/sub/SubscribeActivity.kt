/*
 * Shows a subscription screen with a price line, a terms line with one clickable underlined word,
 * a button to close and a button to continue. initPresenter reads the entry source from the intent
 * and stores it in a companion field, and onBackPressed later reads that field to choose its ad
 * path. Navigation bars are hidden when the binding is created and hidden again each time the
 * window regains focus. Two screen regions are sized from the real display height, and the price
 * is requested from the presenter. Any activity result closes the screen.
 */
package com.ixsavo.control.tv.universal.pro.mvp.sub

import app.model.MultiHolder

import app.messaging.MvpPresenter

import analytics.Analytics

import app.callback.TaggedCallback

import app.misc.MultiCallback

import ads.adapter.AdEventAdapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import kotlinx.coroutines.launch

import com.ixsavo.control.tv.universal.pro.R
import com.ixsavo.control.tv.universal.pro.databinding.ActivitySubscribeWeekBinding
import com.ixsavo.control.tv.universal.pro.mvp.base.MvpBaseActivity

import subscription.SubscribeView
import subscription.ClickListener
import subscription.LinkSpan
import subscription.PostSizeRunnable

class SubscribeActivity :
    MvpBaseActivity<ActivitySubscribeWeekBinding, SubscribeView, MvpPresenter>(), SubscribeView {

    companion object {

        /**
         * Shared by all instances through the companion; it stays empty when the intent has no
         * where_to_enter extra, and then no display event is logged.
         */
        var whereToEnter = ""
            set(value) {
                field = value
            }
    }

    override fun initPresenter(): MvpPresenter {
        whereToEnter = intent.getStringExtra("where_to_enter").orEmpty()
        if (whereToEnter.isNotEmpty()) {
            Analytics.logEvent("premium_display", whereToEnter)
        }
        return MvpPresenter()
    }

    override fun createBinding(): ActivitySubscribeWeekBinding {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Swiping shows the hidden bars only for a moment, so they do not stay visible.
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())

        return ActivitySubscribeWeekBinding.inflate(layoutInflater)
    }

    override fun initView() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK)
        )
        val rootView = binding.root
        // Returning the insets unchanged applies no padding, so content draws under the
        // transparent bars set just above.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            insets
        }
        // If updatePrice runs, it replaces this text.
        var values =
            "\$14.99 / " + getString(R.string.month) + " " + getString(R.string.due_month)

        binding.tvPriceDes.text = values
        val term = getString(R.string.term)
        val privacy = getString(R.string.privacy)
        val and = getString(R.string.and)
        val cancellationPolicy = getString(R.string.cancell_pollicy)
        val termSuffix = getString(R.string.term_suffix)

        values =
            "$term $privacy $and $cancellationPolicy. $termSuffix"

        val text = values

        val spannable = SpannableString(text)

        val termStr = and

        // The marked word is the and string, and only its first occurrence is marked; with "Terms
        // Privacy and Policy." the match starts at 14 and ends at 17.
        val startIndex = text.indexOf(termStr)
        // When there is no match, no spans are added and the line shows as plain text.
        if (startIndex >= 0) {
            val endIndex = startIndex + termStr.length

            val underlineSpan = UnderlineSpan()
            spannable.setSpan(
                underlineSpan, startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                LinkSpan(this),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvPolicy.text = spannable
        // Without LinkMovementMethod, taps would not reach LinkSpan; the transparent highlight
        // hides the tap colour.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicy.highlightColor = Color.TRANSPARENT

        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // getRealMetrics gives the full display height, including the area of the system bars.
        val displayMetrics = DisplayMetrics().also { windowManager.defaultDisplay.getRealMetrics(it) }

        val h = displayMetrics.heightPixels

        // Posting makes each runnable run after the view is attached; the two argument orders call
        // different PostSizeRunnable constructors.
        binding.clTop.post(PostSizeRunnable(this, h))
        binding.llCenter.post(PostSizeRunnable(h, this))

        presenter.scope.value.launch {
            presenter.getPrice(this@SubscribeActivity)
        }

        // The close button is enabled 3000 ms after setup; until then it keeps whatever state it
        // had before.
        binding.ivClose.postDelayed({
            binding.ivClose.isEnabled = true
        }, 3000)

        // One listener class serves both buttons, and the index 0 or 1 tells them apart.
        binding.ivClose.setOnClickListener(ClickListener(this, 0))
        binding.tvContinue.setOnClickListener(ClickListener(this, 1))
    }

    fun updatePrice(price: String) {
        // vipFound (a free 3-day offer) selects the trial wording; otherwise the coupon price and subscribe label are
        // shown.
        if(presenter.vipFound){
            // For example, a price of "$9.99" shows as "$9.99 / " followed by the month and
            // due_month strings.
            var value = "$price / ${getString(R.string.month)} ${getString(R.string.due_month)}"
            binding.tvPriceDes.text =value
            binding.tvContinue.text = getString(R.string.start_trial)
        }else{
            var values = getString(R.string.service_price_coupon)+ " $price/${getString(R.string.month)}"
            binding.tvPriceDes.text = values
            binding.tvContinue.text = getString(R.string.subscribe)
        }

    }

    /**
     * The screen finishes for every result, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    /**
     * super is not called, so back does not close the screen here; leaving depends on the ad
     * callbacks.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Entries from the start (cold_startup_N, hot_startup_N) load an interstitial and go on to
        // the next screen; others show one behind a loading dialog that cannot be cancelled.
        if (whereToEnter.contains("_startup")) {
            MultiCallback.getInstance().loadInterstitial(this, true, TaggedCallback(this, 29))
        } else AdEventAdapter.getInstance().show(this, "Inter_ClosePremium", Dialog(this).apply {
            // The loading dialog cannot be cancelled by the user, and its transparent window
            // background leaves only the layout visible.
            setCancelable(false)
            setContentView(R.layout.dialog_loading)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }, 1000, 1, true, MultiHolder(this, 10))

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The bars are hidden again only when focus is gained, for example after a dialog closes.
        if (hasFocus) {
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }
}
