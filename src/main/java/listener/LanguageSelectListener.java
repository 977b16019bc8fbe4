/*
 * Callback contract that receives the label of the chosen language.
 */
package listener;

/**
 * Told by RlvLanguageAdapter which language label the user picked.
 */
public interface LanguageSelectListener {
    void onSelectedLanguage(String language);
}
