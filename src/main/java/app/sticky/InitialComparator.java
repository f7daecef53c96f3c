/*
 * Orders cities by the upper-cased first letter of their pinyinInitials. A null city compares
 * equal to anything, and cities with the same letter compare equal.
 */
package app.sticky;

import app.city.City;

import java.util.Comparator;

/**
 * 比较器
 */
public class InitialComparator implements Comparator<City> {

    @Override
    public int compare(City o1, City o2) {
        if (o1 == null || o2 == null) return 0;
        String s1 = o1.pinyinInitials.substring(0, 1).toUpperCase();
        String s2 = o2.pinyinInitials.substring(0, 1).toUpperCase();
        if (s1 != null && s2 != null) {
            return s1.compareTo(s2);
        }
        return 0;
    }
}
