/*
 * Builds a space-separated summary of libraries in the form name/version. A fixed set is formatted
 * once at construction, and describe appends whatever versions a shared MultiCallbackHolder holds
 * at call time. That holder's target must be a HashSet of LibraryVersion, which is read under the
 * set's own lock.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String description;
    public final MultiCallbackHolder versions;

    public LibraryVersionSet(Set<LibraryVersion> set, MultiCallbackHolder multiCallbackHolder) {
        this.description = formatLibraries(set);
        this.versions = multiCallbackHolder;
    }

    /**
     * Output follows the given set's iteration order and adds a space only between entries. For
     * example, {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set unmodifiableSet;
        MultiCallbackHolder multiCallbackHolder = this.versions;
        // The wrapped view is live rather than a copy, so the emptiness check reflects the
        // holder's set at the moment it runs.
        synchronized (((HashSet) multiCallbackHolder.target)) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) multiCallbackHolder.target);
        }
        boolean isEmpty = unmodifiableSet.isEmpty();
        String str = this.description;
        if (isEmpty) {
            return str;
        }
        // For example, a description "a/1" with holder contents {b/2} gives "a/1 b/2". An empty
        // holder returns the description alone, with no trailing space.
        return str + " " + formatLibraries(multiCallbackHolder.getUnmodifiableItems());
    }
}
