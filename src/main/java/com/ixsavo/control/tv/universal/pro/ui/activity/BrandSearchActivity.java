/*
 * Shows a searchable list of brand names with a letter bar, a loading screen and ad slots.
 * onCreate binds the views, starts the ads, adds a floating letter overlay window, wires the
 * search field and hands loadBrandList to a background executor. That loader sorts the names under
 * lock, inserts a fixed set of pinned names at the top, builds BrandItem rows and section start
 * positions, then posts the rows to the main thread, where showBrands reveals them. Each text
 * change goes through searchHandler, which filters brandNames under the same lock and swaps in a
 * new adapter, while a scroll listener toggles the no-remote notice.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import ads.adapter.AdEventAdapter;
import app.ads2.AdDelegate;
import app.config.AdPlacements;
import app.remote.RemoteHelper;
import app.billing.check.AppUtils;
import app.remote.keys.ThreadUtils;
import brand.BrandItem;
import scheduling.ConditionTask;
import timing.DelayedPoster;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.NormalBrandAdapter;
import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.SideBar;
import com.ixsavo.control.tv.universal.pro.ui.view.SlideBarCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;


public class BrandSearchActivity extends BaseActivity implements SlideBarCustomView.OnTouchingLetterChangedListener {


    @BindView(R.id.search_edit_bar)
    public EditTextCustomView        mSearchEditBar;
    @BindView(R.id.brand_list)
    public RecyclerView              mRecyclerView;
    @BindView(R.id.slide_bar_view)
    public SlideBarCustomView        mSlidebarView;
    @BindView(R.id.search_img)
    public ImageButton               mSearchImg;
    @BindView(R.id.back_btn)
    public ImageView                 mBackBtn;
    @BindView(R.id.content_view)
    public Group                     mContentView;
    @BindView(R.id.loading_view)
    public Group                     mLoadingView;
    @BindView(R.id.gp_brand_search_no_data)
    public Group                     mSearchGroup;
    @BindView(R.id.gp_brand_no_find_remote_notice)
    public Group                     mListGroup;
    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;
    @BindView(R.id.ad_brand_our)
    public OurAdSmallView2 mAdSmallView2;
    @BindView(R.id.loading_progress_bar)
    public ImageView mLoadingProgressBar;

    /**
     * Points at whichever adapter the list shows right now; searchHandler replaces it on each text
     * change and showBrands updates it in place.
     */
    public NormalBrandAdapter adapter;
    /**
     * Floating letter label added straight to the window manager in onCreate and removed in
     * onDestroy.
     */
    public TextView           overlayView;
    public WindowManager      windowManager;
    public HideOverlayTask    hideOverlayTask;
    public Handler            hideHandler;
    public InputMethodManager imm;
    public Drawable           searchIcon;

    /**
     * Rows of the full list, filled only on the main thread after loading; the first adapter wraps
     * this same list, so it sees the rows once they are added.
     */
    public ArrayList<BrandItem> brandItems = new ArrayList<>();
    /**
     * Sorted names with the pinned entries inserted in front; the background loader writes it and
     * searchHandler reads it, both only inside lock.
     */
    public List<String>     brandNames   = new ArrayList<>();
    /**
     * Positions in brandNames where a list section starts, built by loadBrandList.
     */
    public List<Integer>    sectionIndex = new ArrayList<>();
    /**
     * Reused for every search: cleared, refilled and handed to a fresh adapter.
     */
    public ArrayList<BrandItem> searchResult = new ArrayList<>();
    public List<String>     indexList    = new ArrayList<>();
    /**
     * Guards brandNames and sectionIndex between the loader thread and the main thread.
     */
    public final Object lock         = new Object();
    /**
     * Set once the user closes the notice; from then on the scroll listener no longer shows it.
     */
    public       boolean        isClosedNotice = false;
    public static List<Class> mList          = Arrays.asList(BrandTestActivity.class);
    /**
     * Ad placement names; the second is the one passed to showAd for the banner.
     */
    public static List<String> ids = Arrays.asList("Inter_BrandPageChoose", "Adaptive_BrandPage");
    /**
     * Static, so all instances share it; each onCreate overwrites it from the intent, and
     * loadBrandList reads it to pick the pinned order.
     */
    public static boolean isFromWifi = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_search);
        ButterKnife.bind(this);

        mAdSmallView2.setVisibility(View.VISIBLE);

        isFromWifi = getIntent().getBooleanExtra("isWifi", false);
        if (isFromWifi) {
            Analytics.logEvent("wifi_select_brand_loding_display");
        }

        AdDelegate.getInstance().showAd(this, findViewById(R.id.ad_banner), AdPlacements.bannerPlacement, "Adaptive_BrandPage", new AdStateListener(this, 5));

        // Content stays behind the loading group until this ConditionTask's proceed runs;
        // DelayedPoster gets the task, the start time, 3000 ms and this thread's handler.
        // showBrands does the same switch, so whichever runs first reveals the list.
        Handler pollHandler = new Handler();
        pollHandler.post(new DelayedPoster(new ConditionTask() {
            @Override
            public boolean isEligible() {
                return AdEventAdapter.getInstance().isReady();
            }

            @Override
            public void proceed() {
                mContentView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
            }
        }, System.currentTimeMillis(), 3000L, pollHandler));


        // Plays the loading drawable as an animated GIF inside the loading group.
        Glide.with(this).asGif().fitCenter().load(R.drawable.loading).into(mLoadingProgressBar);
        mSlidebarView.setOnTouchingLetterChangedListener(this);
        hideHandler = new Handler();
        hideOverlayTask = new HideOverlayTask();
        // Inflated with no parent because its parent is the separate window added below.
        overlayView = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay, null);
        overlayView.setVisibility(View.INVISIBLE);
        // TYPE_APPLICATION ties the window to this activity; NOT_FOCUSABLE and NOT_TOUCHABLE let
        // keys and touches pass through to the activity beneath it.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Must be matched by removeViewImmediate in onDestroy; otherwise the window outlives the
        // activity and Android reports it as leaked.
        windowManager.addView(overlayView, lp);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // This first adapter wraps brandItems itself, so rows added later appear after
        // notifyDataSetChanged.
        adapter = new NormalBrandAdapter(brandItems);
        mRecyclerView.setAdapter(adapter);

        mSearchEditBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of characters just inserted, so any typing hides the letter
                // bar and a pure deletion shows it again, even if text remains.
                if (count != 0) {
                    mSlidebarView.setVisibility(View.INVISIBLE);
                } else {
                    mSlidebarView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Filtering runs in searchHandler; the Editable itself travels as the message
                // object and is turned into a string there.
                Message msg = new Message();
                msg.what = 0;
                msg.obj = s;
                searchHandler.sendMessage(msg);
            }
        });

        mSearchEditBar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Uses the active icon while the field has focus; setBounds sizes the drawable to
                // its minimum dimensions before it becomes the button background.
                searchIcon = (hasFocus) ? getResources().getDrawable(R.drawable.searching) : getResources().getDrawable(R.drawable.search);
                searchIcon.setBounds(0, 0, searchIcon.getMinimumWidth(), searchIcon.getMinimumHeight());
                mSearchImg.setBackground(searchIcon);
            }
        });

        mSearchEditBar.setOnEditorActionListener((v, actionId, event) -> {

            // Only the search key hides the keyboard; returning false lets the default
            // editor-action handling run as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }

            return false;
        });

        // asynchronously load brand list
        ThreadUtils.backgroundExecutor.execute(this::loadBrandList);
    }

    /**
     * On each finger-down, hides the keyboard when an EditText has focus and the touch lands
     * outside its on-screen box. Example: a field at left 40, top 100, 600 wide and 80 high spans
     * x 40 to 640 and y 100 to 180, so a tap at (50, 300) hides it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            boolean hideKeyBoard = (v != null) && (v instanceof EditText);
            if (hideKeyBoard) {
                int[] array = new int[]{0, 0};
                v.getLocationInWindow(array);
                int left = array[0];
                int top = array[1];
                int buttom = top + v.getHeight();
                int right = left + v.getWidth();
                // The comparisons are strict, so a touch exactly on an edge counts as outside.
                hideKeyBoard = !((motionEvent.getX() > left) && (motionEvent.getX() < right)
                        && (motionEvent.getY() > top) && (motionEvent.getY() < buttom));
            }

            // Consumed only when the keyboard was actually hidden, so the tap that closes it does
            // not also reach the view under it. With no focused view, hideKeyBoard stays false and
            // hideKeyboard is never called with null.
            if (hideKeyBoard && hideKeyboard(v)) {
                return true;
            }
        }

        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * hide keyboard for the given view
     */
    public Boolean hideKeyboard(View focusEditText) {

        // Returns whatever hideSoftInputFromWindow reports, or false when no input service was
        // obtained.
        if (imm != null) {
            return imm.hideSoftInputFromWindow(focusEditText.getWindowToken(), 0);

        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 10 from the screen started with request code 3 is passed on to this activity's
        // caller, and this screen closes too, so both unwind in one step.
        if (requestCode == 3) {
            if (resultCode == 10) {
                setResult(10);
                onBackPressed();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so the overlay window is detached while the activity is
        // still valid.
        windowManager.removeViewImmediate(overlayView);
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it is bound to
     * the main looper and handleMessage runs on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Concatenation turns the Editable into its text; with a null object it gives the
                // string null, but the filter below is skipped in that case.
                String input = msg.obj + "";
                searchResult.clear();
                // Keyed by name so identical names are listed once; a pinned name that also sits
                // in its sorted place shows only at its earlier, pinned position.
                Map<String, BrandItem> map = new ArrayMap<>();
                if (brandNames != null && msg.obj != null) {
                    // Typing hides the no-remote notice.
                    if (mListGroup.isShown()) {
                        mListGroup.setVisibility(View.GONE);
                    }
                    // Held while iterating because the loader thread may still be adding to
                    // brandNames.
                    synchronized (lock) {
                        for (String name : brandNames) {
                            // Case-insensitive substring match; an empty input matches every name,
                            // so clearing the field lists all names deduplicated rather than
                            // brandItems.
                            if (name.toLowerCase().contains(input.toLowerCase())) {
                                BrandItem item = new BrandItem(name);
                                item.name = name;
                                if (!map.containsKey(item.name)) {
                                    searchResult.add(item);
                                }
                                map.put(item.name, item);
                            }
                        }
                    }
                    // The no-data group shows only when nothing matched.
                    mSearchGroup.setVisibility(searchResult.size() == 0 ? View.VISIBLE : View.GONE);
                    // Each keystroke gets a fresh adapter, replacing the previous one, including
                    // the one made in onCreate.
                    adapter = new NormalBrandAdapter(searchResult);
                    mRecyclerView.setAdapter(adapter);
                }

                map.clear();

                // A null object restores the full list.
                if (msg.obj == null) {
                    adapter = new NormalBrandAdapter(brandItems);
                    mRecyclerView.setAdapter(adapter);
                }

            }
        }
    };

    /**
     * Sets the overlay to GONE, taking it out of layout rather than only hiding it.
     */
    public class HideOverlayTask implements Runnable {

        @Override
        public void run() {
            overlayView.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for the five bound click targets; the binding class routes each through a
     * debouncing listener.
     */
    @OnClick({R.id.back_btn, R.id.iv_close_notice, R.id.iv_brand_no_find, R.id.tv_brand_submit, R.id.v_bg_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            // Three targets open the same no-remote dialog.
            case R.id.iv_brand_no_find:
            case R.id.tv_brand_submit:
            case R.id.v_bg_notice:
                NoRemoteDialog.show2(this);
                break;
            case R.id.iv_close_notice:
                mListGroup.setVisibility(View.GONE);
                // Remembered so BrandListScrollListener will not show the notice again.
                isClosedNotice = true;
                break;
        }
    }

    /**
     * show brand list
     */
    public void showBrands() {

        // Works on whichever adapter the field holds at this moment; the caller adds the rows to
        // brandItems first, so they are present when the adapter is notified.
        adapter.setNewData(brandItems);
        adapter.notifyDataSetChanged();
        // Same switch as the ad-ready task in onCreate, so the list appears once rows exist even
        // if the ad is not ready yet.
        mContentView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);

        if (isFromWifi) {
            Analytics.logEvent("wifi_select_brand_display");
        }
    }

    /**
     * load brand list
     */
    public void loadBrandList() {

        // Runs on the background executor, so RemoteHelper.loadBrands is called off the main
        // thread.
        List<String> brNames = RemoteHelper.loadBrands(this);

        // The overlay letters are the slide bar's own (SideBar's "hot", "#", A-Z).
        indexList = Arrays.asList(SideBar.letters);

        ArrayList<BrandItem> items = new ArrayList<>();
        // With no names nothing is sorted or indexed, but the scroll listener is still added and
        // the empty list is still shown.
        if (brNames.size() > 0) {
            synchronized (lock) {
            brandNames.addAll(brNames);
            // Case-insensitive sort, so names that differ only in case end up next to each other.
            Collections.sort(brandNames, String::compareToIgnoreCase);

            // index counts the pinned names inserted so far; each found name goes in at index,
            // after those already pinned, and nothing is removed, so its sorted copy stays further
            // down.
            int index = 0;
            // The wifi flag chooses one of two fixed pinned lists and their order.
            if (isFromWifi) {
                // Each lookup runs twice, once to test and once to insert, and searches the list
                // as already grown by earlier insertions.
                if (AppUtils.findBrand(brandNames, "Lg") != null) {
                    brandNames.add(0, AppUtils.findBrand(brandNames, "Lg"));
                    index++;
                }

                if (AppUtils.findBrand(brandNames, "Samsung") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Samsung"));
                }


                if (AppUtils.findBrand(brandNames, "Sony") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Sony"));
                }

                if (AppUtils.findBrand(brandNames, "Philips") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Philips"));
                }

                if (AppUtils.findBrand(brandNames, "Hisense") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Hisense"));
                }

                if (AppUtils.findBrand(brandNames, "Philco") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Philco"));
                }

                if (AppUtils.findBrand(brandNames, "Toshiba") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Toshiba"));
                }

                if (AppUtils.findBrand(brandNames, "Vizio") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Vizio"));
                }

                if (AppUtils.findBrand(brandNames, "Roku") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Roku"));
                }

                if (AppUtils.findBrand(brandNames, "Panasonic") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Panasonic"));
                }

                if (AppUtils.findBrand(brandNames, "Sharp") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Sharp"));
                }
                if (AppUtils.findBrand(brandNames, "Insignia") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Insignia"));
                }
            } else {
                if (AppUtils.findBrand(brandNames, "Hisense") != null) {
                    brandNames.add(0, AppUtils.findBrand(brandNames, "Hisense"));
                    index++;
                }

                if (AppUtils.findBrand(brandNames, "Insignia") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Insignia"));
                }

                if (AppUtils.findBrand(brandNames, "Lg") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Lg"));
                }

                if (AppUtils.findBrand(brandNames, "Panasonic") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Panasonic"));
                }

                if (AppUtils.findBrand(brandNames, "Samsung") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Samsung"));
                }

                if (AppUtils.findBrand(brandNames, "Sharp") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Sharp"));
                }

                if (AppUtils.findBrand(brandNames, "Sony") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Sony"));
                }

                if (AppUtils.findBrand(brandNames, "Tcl") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Tcl"));
                }

                if (AppUtils.findBrand(brandNames, "Toshiba") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Toshiba"));
                }

                if (AppUtils.findBrand(brandNames, "Vizio") != null) {
                    brandNames.add(index++, AppUtils.findBrand(brandNames, "Vizio"));
                }

                if (AppUtils.findBrand(brandNames, "Westinghouse") != null) {
                    // This last insert does not advance index, so in this branch index ends one
                    // lower than the pinned count when this name is found.
                    brandNames.add(index, AppUtils.findBrand(brandNames, "Westinghouse"));
                }
            }

            // Entering lock again while this thread already holds it is allowed, since Java
            // monitors are reentrant.
            synchronized (lock) {
                // One BrandItem per entry, pinned copies included, in list order.
                for (String name : brandNames) {
                    BrandItem item = new BrandItem(name);
                    item.name = name;
                    items.add(item);
                }

                // flag records that position 0 is stored as a section start; lastFirstChar holds
                // the upper-cased first letter of the current section and starts at '0', so the
                // first row past the pinned block that passes the letter check always opens a
                // section.
                boolean flag = false;
                char lastFirstChar = '0';
                for (int n = 0; n < brandNames.size(); n++) {
                    try {
                        if (brandNames.get(n).length() > 0) {

                            // the pinned popular brands form a single section at the top
                            if (n <= index) {
                                // Within the pinned block only position 0 is stored; the other
                                // positions up to and including index are skipped.
                                if (n == 0) {
                                    sectionIndex.add(n);
                                    flag = true;
                                }
                                continue;
                            }

                            // Past the pinned block n is never 0, so any name whose first
                            // character lies outside 'A'..'z' (digits, symbols, characters above
                            // 'z') is skipped and opens no section.
                            if (brandNames.get(n).charAt(0) < 'A' || brandNames.get(n).charAt(0) > 'z') {
                                if ((brandNames.get(n).charAt(0) < '0' || brandNames.get(n).charAt(0) > '9') || (n != 0 || (flag)))
                                    continue;
                            }

                            if (n == 0 && flag == false) {
                                lastFirstChar = brandNames.get(n).toUpperCase().charAt(0);
                                sectionIndex.add(n);
                                continue;
                            }
                            
                            if (n == 0) {
                                continue;
                            }
                            
                            // A name right after one that starts below 'A', such as a digit, opens
                            // a new section; the equality test that follows then prevents a second
                            // add.
                            if (brandNames.get(n - 1).charAt(0) < 'A') {
                                lastFirstChar = brandNames.get(n).toUpperCase().charAt(0);
                                sectionIndex.add(n);
                            }

                            // Example with index 2, a letter name at 2 and Alpha, Atlas, Beta at
                            // 3, 4 and 5: lastFirstChar is '0', so 3 is added and it becomes 'A';
                            // 4 matches and is skipped; 5 adds a 'B' section, giving [0, 3, 5].
                            if (lastFirstChar == brandNames.get(n).toUpperCase().charAt(0)) {
                                continue;
                            }

                            lastFirstChar = brandNames.get(n).toUpperCase().charAt(0);
                            sectionIndex.add(n);
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        // An empty previous name makes charAt(0) throw; the error is printed and
                        // the loop moves on to the next name.
                        e.printStackTrace();
                    }
                }
            }
            }
        }

        // Added on every call of loadBrandList.
        mRecyclerView.addOnScrollListener(new BrandListScrollListener());
        // brandItems and showBrands touch the adapter and views, so both are handled on the main thread.
        runOnUiThread(() -> {
            // Adding before showBrands means the wrapped list already holds the rows when the
            // adapter is notified.
            brandItems.addAll(items);
            showBrands();
        });
    }

    /**
     * As BrandSearchScrollListener does for BrandSearchIrActivity: once scrolling settles, the top
     * row hides the no-remote notice, and rows past the top or the list end show it again unless
     * the user closed it.
     */
    public class BrandListScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acts only once scrolling stops, and only with a linear layout manager.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();
                // isShown is true only when the group and all its ancestors are visible, so this
                // hide runs only while the notice is actually on screen.
                if (first == 0 && mListGroup.isShown()) {
                    mListGroup.setVisibility(View.GONE);
                } else if ((first >= 1 || adapter.getItemCount() == layoutManager.findLastVisibleItemPosition()) && !isClosedNotice) {
                    mListGroup.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
