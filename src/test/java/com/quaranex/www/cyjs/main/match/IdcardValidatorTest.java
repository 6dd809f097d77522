/*
 * Checks IdcardValidator on 18- and 15-digit numbers: acceptance, sex and birthday from valid
 * numbers, and refusal for a wrong check code, a missing or future birth date, an unknown region,
 * a wrong length, empty text and null. Birthdays are compared as epoch seconds at local midnight,
 * built by midnight().
 */
package com.quaranex.www.cyjs.main.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaranex.www.cyjs.main.match.utils.IdcardValidator;

import org.junit.Test;

import java.util.Calendar;

public class IdcardValidatorTest {
    private final IdcardValidator validator = new IdcardValidator();

    /**
     * clear() drops the current time so the result is local midnight, months are zero-based hence
     * month - 1, and dividing by 1000 turns milliseconds into the seconds getBirthdayByIdCard
     * returns.
     */
    private static long midnight(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / 1000L;
    }

    @Test
    public void eighteenDigitNumberGivesSexAndBirthday() {
        assertTrue(validator.isValidatedAllIdcard("110101199003074514"));
        assertEquals(1, validator.getSexByIdCard("110101199003074514"));
        assertEquals(midnight(1990, 3, 7), validator.getBirthdayByIdCard("110101199003074514"));

        assertTrue(validator.isValidatedAllIdcard("110101199208153523"));
        // The two valid numbers differ in their seventeenth digit, 1 and 2, and give sex 1 and 0.
        assertEquals(0, validator.getSexByIdCard("110101199208153523"));
    }

    @Test
    public void checkCodeMustMatchTheFirstSeventeenDigits() {
        // Only the last character differs from the valid number above, so the check code alone
        // makes it invalid.
        assertFalse(validator.isValidatedAllIdcard("110101199003074515"));
        assertFalse(validator.isValidatedAllIdcard("11010119900307451X"));
    }

    @Test
    public void lowerCaseXIsTheSameCheckCode() {
        // 11010519491231002X has check code X
        assertTrue(validator.isValidatedAllIdcard("11010519491231002X"));
        // A lower-case x must be accepted like X.
        assertTrue(validator.isValidatedAllIdcard("11010519491231002x"));
    }

    @Test
    public void birthDateMustExistAndNotBeInTheFuture() {
        // 29 February 1988 exists, 1988 being a leap year.
        assertTrue(validator.isValidatedAllIdcard("440305198802290019"));
        // 1990-02-30 does not exist; the check code of each number below is right for its digits
        assertFalse(validator.isValidatedAllIdcard("110101199002300014"));
        // Its birth date lies in 2099, after today.
        assertFalse(validator.isValidatedAllIdcard("110101209901010017"));
    }

    @Test
    public void unknownRegionOrWrongLengthIsRejected() {
        assertFalse(validator.isValidatedAllIdcard("990101199003074514"));
        // Seventeen digits, one short.
        assertFalse(validator.isValidatedAllIdcard("11010119900307451"));
        assertFalse(validator.isValidatedAllIdcard(""));
        // null must give false rather than throw.
        assertFalse(validator.isValidatedAllIdcard(null));
    }

    @Test
    public void fifteenDigitNumberIsFromThe1900s() {
        // The two-digit year 90 is read as 1990, so this number gives the same sex and birthday as
        // its 18-digit form above.
        assertTrue(validator.isValidatedAllIdcard("110101900307451"));
        assertEquals(1, validator.getSexByIdCard("110101900307451"));
        assertEquals(midnight(1990, 3, 7), validator.getBirthdayByIdCard("110101900307451"));
        // Month 13 makes this 15-digit number invalid.
        assertFalse(validator.isValidatedAllIdcard("110101901307451"));
    }
}
