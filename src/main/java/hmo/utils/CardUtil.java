package hmo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads sex and birth date out of an ID card number. The birth date ("yyyy-MM-dd") is returned
 * under the key "age".
 */
public class CardUtil {

    public static Map<String, String> getCarInfo(String id18) {
        // The input must already be an 18-digit number; shorter text throws. Birth date is at
        // 6-13, sex digit at 16.
        String birth = id18.substring(6, 10) + "-" + id18.substring(10, 12) + "-" + id18.substring(12, 14);
        return info(id18.charAt(16), birth);
    }

    public static Map<String, String> getCarInfo15W(String id15) {
        // The two-digit year at 6-7 is read as 19xx; the sex digit is the last one, at 14.
        String birth = "19" + id15.substring(6, 8) + "-" + id15.substring(8, 10) + "-" + id15.substring(10, 12);
        return info(id15.charAt(14), birth);
    }

    /**
     * An odd sex digit means male.
     */
    private static Map<String, String> info(char sexDigit, String birth) {
        Map<String, String> map = new HashMap<>();
        // '0' to '9' give 0 to 9; odd means male.
        map.put("sex", (sexDigit - '0') % 2 == 1 ? "男" : "女");
        map.put("age", birth);
        return map;
    }
}
