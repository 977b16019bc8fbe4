package subscription;

import mvp.MvpView;

/** The subscribe screen as its presenter sees it. */
public interface SubscribeView extends MvpView {
}
