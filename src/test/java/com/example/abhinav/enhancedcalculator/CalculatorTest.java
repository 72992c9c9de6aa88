/*
 * Robolectric tests drive the Calculator activity by clicking its buttons by layout-id name and
 * checking the Answer display text. Each helper call starts a fresh activity, so no entry state
 * carries over between assertions. The tests pin down arithmetic, the degree-based trig functions,
 * percent, power, log, prime and factor keys, and how pending operators and functions replace one
 * another.
 */
package com.example.abhinav.enhancedcalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * The double the display shows for sine of 30 degrees: one step below 0.5, not 0.5 itself.
     */
    private static final String SIN_30 = "0.49999999999999994";

    /** Launches Calculator, clicks the views with the given layout ids and returns the display. */
    private static String press(String keys) {
        Activity calculator = Robolectric.buildActivity(Calculator.class).setup().get();
        // An empty string split on spaces yields one empty key, which names no view, so the guard
        // clicks nothing and returns the starting display.
        for (String key : keys.isEmpty() ? new String[0] : keys.split(" ")) {
            // Launch.click turns each key name into a resource id of this package and performs a
            // click on that view.
            Launch.click(calculator, key);
        }
        return ((TextView) calculator.findViewById(R.id.Answer)).getText().toString();
    }

    @Test
    public void startShowsZero() {
        assertEquals("0.0", press(""));
    }

    @Test
    public void digitsAppendToTheOperand() {
        assertEquals("410.0", press("four one zero"));
    }

    @Test
    public void add() {
        assertEquals("6.0", press("four Add two EqualTo"));
        // an operator ends a pending function, so later digits are the second operand
        assertEquals("5.0", press("two sin Add three EqualTo"));
    }

    @Test
    public void subtract() {
        assertEquals("5.0", press("nine Subtract four EqualTo"));
    }

    @Test
    public void multiply() {
        assertEquals("42.0", press("six Multiply seven EqualTo"));
    }

    @Test
    public void divide() {
        assertEquals("4.5", press("nine Divide two EqualTo"));
    }

    @Test
    public void sinCosTanOfWholeDegrees() {
        assertEquals(SIN_30, press("sin three zero EqualTo"));
        assertEquals("0.5000000000000001", press("cos six zero EqualTo"));
        assertEquals("0.9999999999999999", press("tan four five EqualTo"));
    }

    @Test
    public void percentOfTheNumberTypedAfter() {
        assertEquals("10.0", press("two zero percent five zero EqualTo"));
    }

    @Test
    public void tableRaisesToThePower() {
        assertEquals("1024.0", press("two table one zero EqualTo"));
        // Any base raised to zero gives 1, so 2 table 0 shows 1.0.
        assertEquals("1.0", press("two table zero EqualTo"));
    }

    @Test
    public void logWithBase() {
        // A tolerance is used because the log of 8 to base 2 may not come out as exactly 3.0 in
        // doubles.
        assertEquals(3.0, Double.parseDouble(press("eight log two EqualTo")), 1e-12);
    }

    @Test
    public void prime() {
        assertEquals("Yes", press("prime one three EqualTo"));
        assertEquals("No", press("prime one two EqualTo"));
        // 2 divides itself, which does not count
        assertEquals("Yes", press("prime two EqualTo"));
        // One has no divisor pair other than itself, so it is reported as not prime.
        assertEquals("No", press("prime one EqualTo"));
    }

    @Test
    public void factorsAsDivisorPairs() {
        // Divisors are listed as pairs i and 12/i (1 and 12, 2 and 6, 3 and 4), each followed by a
        // space.
        assertEquals("1.0 12.0 2.0 6.0 3.0 4.0 ", press("factor one two EqualTo"));
    }

    @Test
    public void clearResetsEveryPieceOfEntryState() {
        assertEquals("0.0", press("five Add three Clear EqualTo"));
        assertEquals("0.0", press("five Add three Clear Add"));
        assertEquals("2.0", press("five Add three Clear two EqualTo"));
        assertEquals("4.0", press("sin three Clear four EqualTo"));
    }

    @Test
    public void everyDigitKeyAppendsItsOwnDigitToEachOperand() {
        String digits = " one two three four five six seven eight nine zero";
        // 1234567890 is shown in E notation because Double.toString switches to it for values of
        // ten million and above.
        assertEquals("1.23456789E9", press(digits.trim()));
        assertEquals("1.23456789E9", press("Add" + digits));
        assertEquals("factors of 1234567890", press("factor" + digits));
    }

    @Test
    public void pendingFunctionRedrawsItsPromptAndKeepsDigitsFromTheOperands() {
        assertEquals("Sin( 30)", press("sin three zero"));
        assertEquals("Cos( 4)", press("cos four"));
        assertEquals("Tan( 4)", press("tan four"));
        assertEquals("20.0 % of 5", press("two zero percent five"));
        assertEquals("2.0^1", press("two table one"));
        assertEquals("8.0 with base 2", press("eight log two"));
        assertEquals("Prime or not? : 13", press("prime one three"));
        assertEquals("factors of 12", press("factor one two"));
        assertEquals("3.0", press("two Add three sin four Add"));
    }

    @Test
    public void resultStaysInNum1() {
        // After EqualTo, 1 + 11 leaves 12 in num1, and typing three appends to it, giving 123.
        assertEquals("123.0", press("one Add one one EqualTo three"));
        // The stored sine of 30 degrees is squared by table two, which gives about 0.25.
        assertEquals("0.24999999999999994", press("sin three zero EqualTo table two EqualTo"));
    }

    @Test
    public void laterChoiceReplacesPendingOneAndEqualsShowsNum1() {
        // Multiply overrides the pending Add, so the result is 6 × 7.
        assertEquals("42.0", press("six Add Multiply seven EqualTo"));
        assertEquals(SIN_30, press("four Add sin three zero EqualTo"));
        assertEquals("42.0", press("four two EqualTo"));
        assertEquals(SIN_30, press("sin three zero EqualTo EqualTo"));
    }

    @Test
    public void divideByZeroShowsInfinityOrNaN() {
        // Double division gives Infinity for 9/0, and NaN for 0/0 when no first operand is typed.
        assertEquals("Infinity", press("nine Divide zero EqualTo"));
        assertEquals("NaN", press("Divide zero EqualTo"));
    }

    @Test
    public void primeAndFactorLeaveNum1AsItWas() {
        // Prime leaves num1 at 7, so the later Add and EqualTo still show 7.0.
        assertEquals("7.0", press("seven prime one three EqualTo Add EqualTo"));
        assertEquals("7.0", press("seven factor one two EqualTo Add EqualTo"));
    }
}
