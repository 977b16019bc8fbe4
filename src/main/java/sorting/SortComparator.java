/*
 * A comparator whose kind, set at construction, picks one of eight orderings over files, strings,
 * comparables, attributes or brand items. Each call casts both arguments to that kind's type, so
 * mixing types throws ClassCastException.
 */
package sorting;

import brand.BrandItem;

import attributes.Attribute;

import app.billing.check.AppUtils;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // Newest first, because the second file's time is subtracted from the first's. For
                // example, times 2000 and 1000 give 1000 minus 2000, which is -1000, so the result
                // is -1. Returning only the sign avoids truncating the long difference to an int.
                long lastModified = ((File) obj2).lastModified() - file.lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                if (lastModified < 0) {
                    return -1;
                }
                return 1;
            case 1:
                // Cases 1 and 4 both use natural order, but case 1 also casts the second argument
                // to Comparable first.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 2:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Longer strings first; strings of one length keep their order.
                if (str.length() > str2.length()) {
                    return -1;
                }
                if (str.length() == str2.length()) {
                    return 0;
                }
                return 1;
            case 3:
                File file2 = (File) obj;
                File file3 = (File) obj2;
                // Compares names only and is case-sensitive by char value, so "B" sorts before
                // "a".
                return file2.getName().compareTo(file3.getName());
            case 4:
                return ((Comparable) obj).compareTo(obj2);
            case 5:
                Attribute attribute = (Attribute) obj;
                Attribute attribute2 = (Attribute) obj2;
                // Orders by owner name first, then by attribute name to break ties.
                int compareTo = attribute.owner.name.compareTo(attribute2.owner.name);
                if (compareTo == 0) {
                    return attribute.name.compareTo(attribute2.name);
                }
                return compareTo;
            case 6:
                BrandItem brandItem = (BrandItem) obj;
                BrandItem brandItem2 = (BrandItem) obj2;
                return brandItem.order.compareTo(brandItem2.order);
            default:
                BrandItem brandItem3 = (BrandItem) obj;
                String str3 = brandItem3.name;
                // Locale.ROOT keeps the lowercasing the same on every device language, so case
                // folding cannot shift the order.
                Locale locale = Locale.ROOT;
                String lowerCase = str3.toLowerCase(locale);
                String str4 = ((BrandItem) obj2).name;
                String lowerCase2 = str4.toLowerCase(locale);
                // A null name throws at toLowerCase before this call is reached.
                return AppUtils.compareNullable(lowerCase, lowerCase2);
        }
    }
}
