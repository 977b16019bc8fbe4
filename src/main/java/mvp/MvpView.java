package mvp;

/** A screen that a presenter drives; the presenter holds it only through a SoftReference. */
public interface MvpView {
}
