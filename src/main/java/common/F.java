/*
 * Formats whole numbers for display with US-style thousands grouping, so 4800 becomes "4,800".
 */
package common;

import java.util.Locale;

public class F {

    // Groups the thousands, as in "1,200". Every caller passes false; nothing reads the flag.
    public static String numberFormat(long number, boolean flag) {
        return String.format(Locale.US, "%,d", number);
    }
}
