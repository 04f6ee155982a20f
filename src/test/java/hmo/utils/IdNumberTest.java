/*
 * Checks RegexUtils' 18- and 15-digit ID checks and CardUtil's reading of sex and birth date.
 */
package hmo.utils;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.*;

/** The ID-number checks the account and order screens rest on. */
public class IdNumberTest {
    @Test
    public void acceptsOnlyWellFormedIdNumbers() {
        assertTrue(RegexUtils.isIDCard18("11010519491231002X"));
        assertTrue(RegexUtils.isIDCard18("110105200001010018"));
        assertTrue(RegexUtils.isIDCard15("110105491231002"));
        // Each rejected number differs from an accepted form in one part: month, day, century, a
        // misplaced X, length or a leading zero.
        assertFalse("month 13", RegexUtils.isIDCard18("110105194913310021"));
        assertFalse("day 32", RegexUtils.isIDCard15("110105491232002"));
        assertFalse("17th century", RegexUtils.isIDCard18("110105169912310021"));
        assertFalse("letter inside", RegexUtils.isIDCard18("1101051949123100X2"));
        assertFalse("17 digits", RegexUtils.isIDCard18("11010519491231002"));
        assertFalse("leading zero", RegexUtils.isIDCard15("010105491231002"));
        // Null gives false rather than an exception.
        assertFalse(RegexUtils.isIDCard15(null));
    }

    @Test
    public void readsSexAndBirthDate() {
        Map<String, String> woman = CardUtil.getCarInfo("11010519491231002X");
        assertEquals("女", woman.get("sex"));
        // The birth date comes back under the key age.
        assertEquals("1949-12-31", woman.get("age"));
        Map<String, String> man = CardUtil.getCarInfo15W("110105491231001");
        assertEquals("男", man.get("sex"));
        // A 15-digit number's two-digit year 49 is read as 1949.
        assertEquals("1949-12-31", man.get("age"));
    }
}
