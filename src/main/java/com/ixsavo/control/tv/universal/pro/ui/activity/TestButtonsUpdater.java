/*
 * Labels the brand test screen's four test buttons from the activity's testOrder list, hides the
 * unused ones, then runs a follow-up step chosen by the callback's kind. Labelling and hiding run
 * while holding the activity's monitor, so other code synchronized on the activity cannot change
 * testOrder in between. Every follow-up sends message 1 to the activity's handler and updates the
 * confirm prompt and the prev or next button for the current index. It changes views, so it must
 * run on the UI thread.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;

public final class TestButtonsUpdater implements Runnable {

    public final BrandTestActivity activity;
    /**
     * May be null; the buttons are still updated but no follow-up step runs.
     */
    public final SideBarLetterListener callback;

    public TestButtonsUpdater(BrandTestActivity activity, SideBarLetterListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BrandTestActivity activity = this.activity;
        SideBarLetterListener callback = this.callback;
        int index_ = BrandTestActivity.DEFAULT_INDEX;
        synchronized (activity) {
            try {
                // Cases fall through from the list size down to case 1. A size of 3 labels buttons
                // 3 and 2 and then handles button 1. A size of 0 or above 4 matches no case and
                // sets no label.
                switch (activity.testOrder.size()) {
                    case 4: {
                        // Each label comes from keyLabels when the key has an entry there;
                        // otherwise the raw key text is shown.
                        if (activity.keyLabels.containsKey(activity.testOrder.get(3))) {
                            activity.mTestBtn4.setText(activity.keyLabels.get(activity.testOrder.get(3)));
                        } else {
                            activity.mTestBtn4.setText(activity.testOrder.get(3));
                        }
                    }
                    case 3: {
                        if (activity.keyLabels.containsKey(activity.testOrder.get(2))) {
                            activity.mTestBtn3.setText(activity.keyLabels.get(activity.testOrder.get(2)));
                        } else {
                            activity.mTestBtn3.setText(activity.testOrder.get(2));
                        }
                    }
                    case 2: {
                        if (activity.keyLabels.containsKey(activity.testOrder.get(1))) {
                            activity.mTestBtn2.setText(activity.keyLabels.get(activity.testOrder.get(1)));
                        } else {
                            activity.mTestBtn2.setText(activity.testOrder.get(1));
                        }
                    }
                    case 1: {
                        // A POWER key gets the dedicated power button instead of the first test button
                        if (activity.testOrder.contains("POWER") || activity.testOrder.contains("power")) {
                            activity.mPowerTestBtn.setVisibility(View.VISIBLE);
                            // The check looks at the whole list, not only index 0. INVISIBLE
                            // rather than GONE keeps button 1's space in the layout while the
                            // power button shows, and button 1's text is left unchanged.
                            activity.mTestBtn1.setVisibility(View.INVISIBLE);
                        } else {
                            activity.mPowerTestBtn.setVisibility(View.GONE);
                            activity.mTestBtn1.setVisibility(View.VISIBLE);
                            if (activity.keyLabels.containsKey(activity.testOrder.get(0))) {
                                activity.mTestBtn1.setText(activity.keyLabels.get(activity.testOrder.get(0)));
                            } else {
                                activity.mTestBtn1.setText(activity.testOrder.get(0));
                            }
                        }
                        break;
                    }
                }
            } catch (IndexOutOfBoundsException ex) {
                // An out-of-range get is only printed, so the visibility pass below still runs.
                ex.printStackTrace();
            }
            // The nested checks hide every button past the list size; size 2 hides buttons 4 and
            // 3, and an empty list hides the whole button row.
            if (activity.testOrder.size() < 4) {
                activity.mTestBtn4.setVisibility(View.GONE);
                if (activity.testOrder.size() < 3) {
                    activity.mTestBtn3.setVisibility(View.GONE);
                    if (activity.testOrder.size() < 2) {
                        activity.mTestBtn2.setVisibility(View.GONE);
                        if (activity.testOrder.size() < 1) {
                            activity.mTestBtnsView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        if (callback != null) {
            switch (callback.kind) {
                // Kinds 0 and 1 also hide the confirm prompt. Kind 0 and the default kind hide
                // next at the last index, while kind 1 hides prev at index 0.
                case 0: {
                    BrandTestActivity activity_ = (BrandTestActivity) callback.activity;
                    activity_.handler.sendEmptyMessage(1);
                    // The hide animation runs only when the prompt is visible, so an already
                    // hidden prompt does not animate again.
                    if (activity_.mConfirmDialog.getVisibility() == View.VISIBLE) {
                        activity_.mConfirmDialog.startAnimation(activity_.hideAnimation);
                        activity_.mConfirmDialog.setVisibility(View.INVISIBLE);
                    }
                    // With five keys, index 4 is the last one and the next button is removed.
                    if (activity_.currentIndex >= activity_.testKeys.size() - 1) {
                        activity_.mNextBtn.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                case 1: {
                    BrandTestActivity activity_ = (BrandTestActivity) callback.activity;
                    activity_.handler.sendEmptyMessage(1);
                    if (activity_.mConfirmDialog.getVisibility() == View.VISIBLE) {
                        activity_.mConfirmDialog.startAnimation(activity_.hideAnimation);
                        activity_.mConfirmDialog.setVisibility(View.INVISIBLE);
                    }
                    // Prev is removed only at index 0, the first key.
                    if (activity_.currentIndex == 0) {
                        activity_.mPrevBtn.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                default: {
                    // The default kind leaves the confirm prompt as it is.
                    BrandTestActivity activity_ = (BrandTestActivity) callback.activity;
                    activity_.handler.sendEmptyMessage(1);
                    if (activity_.currentIndex >= activity_.testKeys.size() - 1) {
                        activity_.mNextBtn.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
