/*
 * Static helpers that match key names against word lists with regular expressions. Each returns a
 * LinkedHashMap from every matched name to what it matched, and insertion order is the ranking. A
 * name appears at most once, with its first and best match, and null inputs give an empty map
 * rather than null.
 */
package filters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Word-list matching of IR key names (the commands of RemoteHelper.loadKeyMap and the recommended
 * keys of IrRemoteActivity's edit dialog). Names are compared in lower case; a result maps each
 * matching name, as given, to the word (or word pair) it matched, best match first: the words are
 * tried in the order given, an exact name before a name that holds the word as a separate part
 * ("power" matches "power", then "power_on" or "tv_power", but not "powerbig").
 */
public final class Filters {

    /**
     * A boundary is the edge of the string or any non-letter. Digits therefore count as
     * boundaries, so both "power2" and "tv-power" contain "power".
     */
    private static final String EDGE_BEFORE = "(?:^|[^a-z])";
    private static final String EDGE_AFTER = "(?:$|[^a-z])";

    /** Names equal to one of words, then names holding one of words as a separate part. */
    public static LinkedHashMap<String, Object> filterNamed(List<String> names, String[] words) {
        LinkedHashMap<String, Object> results = new LinkedHashMap<>();
        if (names == null || words == null) {
            return results;
        }
        for (String word : words) {
            for (String name : names) {
                // Names are lower-cased but words are not, so a word containing capitals never
                // matches. All exact matches are made before any part match, so an exact hit on a
                // later word outranks a part hit on an earlier word.
                if (!results.containsKey(name) && name.toLowerCase(Locale.ROOT).equals(word)) {
                    results.put(name, word);
                }
            }
        }
        for (String word : words) {
            // Quoting makes each word literal. For example, words {power, on} and names [tv_power,
            // On] give {On=on, tv_power=power}.
            Pattern pattern = Pattern.compile(EDGE_BEFORE + Pattern.quote(word) + EDGE_AFTER);
            for (String name : names) {
                if (!results.containsKey(name) && pattern.matcher(name.toLowerCase(Locale.ROOT)).find()) {
                    results.put(name, word);
                }
            }
        }
        return results;
    }

    /** The direction keys: the same rule as filterNamed, on the names given. */
    public static LinkedHashMap<String, Object> filterByKeys(List<String> names, String[] words) {
        return filterNamed(names, words);
    }

    /**
     * Names made of a first word (includes, e.g. "vol", "ch") directly followed, after at most one
     * "_", "-" or space, by a second word (excludes, e.g. "up", "\\+"): "vol_up", "volume+", "ch-".
     * Both lists are regular expressions; pairs are tried in the order given.
     */
    public static LinkedHashMap<String, Object> filterIncludedExcluded(List<String> names, String[] includes, String[] excludes) {
        LinkedHashMap<String, Object> results = new LinkedHashMap<>();
        if (names == null || includes == null || excludes == null) {
            return results;
        }
        for (String include : includes) {
            for (String exclude : excludes) {
                // Unlike in filterNamed, includes and excludes go into the pattern as raw regex.
                // For example, with include vol and exclude up, "VOL_UP" lowers to "vol_up",
                // matches, and maps to "vol up", while "vol_upper" fails the trailing boundary.
                Pattern pattern = Pattern.compile(EDGE_BEFORE + "(?:" + include + ")[_\\s-]?(?:" + exclude + ")" + EDGE_AFTER);
                for (String name : names) {
                    if (!results.containsKey(name) && pattern.matcher(name.toLowerCase(Locale.ROOT)).find()) {
                        results.put(name, include + " " + exclude);
                    }
                }
            }
        }
        return results;
    }
}
