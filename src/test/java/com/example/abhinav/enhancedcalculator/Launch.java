package com.example.abhinav.enhancedcalculator;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, with Robolectric as the host: launches Calculator, clicks the
 * views named by their layout ids in the system property "keys" (space-separated) and prints the
 * display after each click, or the starting display when no keys are given.
 * Run it with: mvn -q test -Dtest=Launch -Dkeys="four Add two EqualTo"
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() {
        Activity calculator = Robolectric.buildActivity(Calculator.class).setup().get();
        TextView answer = calculator.findViewById(R.id.Answer);
        String keys = System.getProperty("keys", "").trim();
        if (keys.isEmpty()) {
            System.out.println(answer.getText());
        }
        for (String key : keys.isEmpty() ? new String[0] : keys.split("\\s+")) {
            click(calculator, key);
            System.out.println(answer.getText());
        }
    }

    /** Clicks the view whose layout id is named key. */
    static void click(Activity calculator, String key) {
        calculator.findViewById(calculator.getResources()
                .getIdentifier(key, "id", calculator.getPackageName())).performClick();
    }
}
