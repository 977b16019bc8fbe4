/*
 * Plain holder; lang says which language the other four texts are in.
 */
package update;

/**
 * The texts of the update dialog in one language.
 */
public final class UpdateDesc {
    public String lang;
    public String title;
    public String msg;
    public String updateBtnTip;
    public String cancelBtnTip;
}
