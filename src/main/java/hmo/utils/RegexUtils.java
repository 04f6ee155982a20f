/*
 * Each check matches its pattern against the whole input. A null input returns false instead of
 * throwing.
 */
package hmo.utils;

import java.util.regex.Pattern;

/**
 * Checks of ID card numbers, Chinese mobile numbers and e-mail addresses.
 */
public class RegexUtils {

    private static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0[1-9])|(1[0-2]))((0[1-9])|([12]\\d)|(3[01]))\\d{3}$";
    /**
     * Eighteen characters: a six-digit region, a birth year starting 18, 19 or 20, month 01-12,
     * day 01-31, three digits, then a digit or X. Only the form is matched.
     */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))((0[1-9])|([12]\\d)|(3[01]))\\d{3}[\\dXx]$";
    /**
     * Eleven digits, starting with 1 and then 3-9. For example, 13812345678 passes and 12812345678
     * does not.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    public static boolean isIDCard15(String input) {
        return matches(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(String input) {
        return matches(REGEX_ID_CARD18, input);
    }

    public static boolean isMobileExact(String input) {
        return matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(String input) {
        return matches(REGEX_EMAIL, input);
    }

    private static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
