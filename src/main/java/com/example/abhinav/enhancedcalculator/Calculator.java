/*
 * Implements a keypad calculator screen: onCreate attaches an anonymous click listener to each
 * button, and all of the listeners read and write the same activity fields, so the result depends
 * on the order of presses. Digit keys build a number by shifting in one decimal place per press.
 * The digit goes into num1 before an operator, into num2 after one, or into num3 while a special
 * function such as sin, percent or prime is pending. Operator and function keys only record the
 * pending operation in whatchecked. The Equals listener performs it, shows the result in the
 * single text view and, in most cases, stores it in num1 so it can be chained. Clear resets every
 * field.
 */
package com.example.abhinav.enhancedcalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Each listener is an anonymous inner class, so it reads and writes these fields on the enclosing
 * activity directly. Listeners pass nothing to each other except through these fields.
 */
public class Calculator extends AppCompatActivity {
    /**
     * num1 is the first operand and also holds the last result after Equals, so the next operator
     * continues from it. num2 is the second operand; Equals reads it and resets it to 0 in the
     * arithmetic cases. Both are doubles, so the display always has a fractional part: typing 1
     * then 2 shows 12.0.
     */
    double num1=0,num2=0;
    // operand typed after one of the special function buttons (sin, log, prime, ...)
    long num3=0;
    /**
     * Set by the four operator keys and cleared only by an arithmetic Equals or by Clear. While it
     * is true and no function is pending, digits go into num2. Function keys and their Equals
     * cases leave it alone, so after +, then sin and Equals, later digits still go into num2.
     */
    boolean operatorchecked = false;
    /**
     * Names the operation Equals will run: add, subtract, multiply, divide or a function name.
     * When it is empty, Equals just shows num1. A later operator or function key overwrites it, so
     * only the last key pressed takes effect.
     */
    String whatchecked = "";
    // special function currently being entered; digits go to num3 while it is set
    String protectedoperator = "";

    /**
     * Looks up every button and the result view, shows the starting value and attaches one
     * listener per button. No arithmetic happens here; all of it runs later, on clicks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The lookups below search the view tree set here, so they must come after this call.
        setContentView(R.layout.activity_calculator);
        // Each id must exist in this layout. A lookup that finds nothing returns null, and the
        // setOnClickListener call on it below would then throw a NullPointerException.
        Button sinbtn = findViewById(R.id.sin);
        Button cosbtn = findViewById(R.id.cos);
        Button tanbtn = findViewById(R.id.tan);
        Button tablebtn = findViewById(R.id.table);
        Button primebtn = findViewById(R.id.prime);
        Button percentbtn = findViewById(R.id.percent);
        Button factorbtn = findViewById(R.id.factor);
        Button logbtn = findViewById(R.id.log);
        Button zerobtn = findViewById(R.id.zero);
        Button onebtn = findViewById(R.id.one);
        Button twobtn = findViewById(R.id.two);
        Button threebtn = findViewById(R.id.three);
        Button fourbtn = findViewById(R.id.four);
        Button fivebtn = findViewById(R.id.five);
        Button sixbtn = findViewById(R.id.six);
        Button sevenbtn = findViewById(R.id.seven);
        Button eightbtn = findViewById(R.id.eight);
        Button ninebtn = findViewById(R.id.nine);
        // These ids must name ImageButtons in the layout, or these lookups fail at runtime.
        ImageButton equalbtn = findViewById(R.id.EqualTo);
        ImageButton addbtn = findViewById(R.id.Add);
        ImageButton subtractbtn = findViewById(R.id.Subtract);
        ImageButton multiplybtn = findViewById(R.id.Multiply);
        ImageButton dividebtn = findViewById(R.id.Divide);
        Button clearbtn = findViewById(R.id.Clear);
        // Declared final because the anonymous listeners capture it. It is the only display, so
        // each press overwrites whatever the previous press showed.
        final TextView answer = findViewById(R.id.Answer);

        // Shows 0.0 at start, because num1 is a double and String.valueOf on a double always
        // includes a decimal point.
        answer.setText(String.valueOf(num1));


        //0
        zerobtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The switch appends the digit to num3 and redraws the pending function's prompt.
                // The test after the switch runs only when no function is pending, so each press
                // changes exactly one of num1, num2 or num3. Every digit listener below has this
                // same shape, computing x * 10 + d for its own digit d.
                switch (protectedoperator){
                    case "sin":
                        // num3 is a long, so this multiply is integer arithmetic. Past 19 digits
                        // it wraps silently and can turn negative.
                        num3 = num3 * 10;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10;
                        // The percent prompt shows num1 as the base: with num1 = 50 and num3 = 20
                        // it reads 50.0 % of 20.
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10;
                        // This prompt shows num3 as the exponent applied to num1, for example
                        // 2.0^10; Equals computes that power.
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10;
                        // num1 is the value and num3 is the base, for example 8.0 with base 2.
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                        default:
                            break;
                }
                // Skipped whenever a function is pending, because the switch above has already
                // used the digit.
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        // A zero only shifts the value: 5.0 becomes 50.0. Once the value reaches
                        // 10^7, String.valueOf switches to exponent form, so 12345678 shows as
                        // 1.2345678E7.
                        num1 = num1 * 10;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        // The operator keys do not reset num2, so it keeps its digits if a second
                        // operator is pressed before Equals.
                        num2 = num2 * 10;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

        //1
        onebtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                switch (protectedoperator){
                    case "sin":
                        // With sin pending, pressing 1 then 2 makes num3 first 0 * 10 + 1 = 1,
                        // then 1 * 10 + 2 = 12, shown as Sin( 12).
                        num3 = num3 * 10 + 1;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 1;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 1;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 1;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 1;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 1;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 1;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 1;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        // From 0.0, pressing 1 twice gives 1.0 and then 11.0. After an arithmetic
                        // Equals, num1 holds the result, so a digit appends to it: a result of 5.0
                        // followed by 1 gives 51.0.
                        num1 = num1*10 + 1;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2*10 +1;
                        answer.setText(String.valueOf(num2));
                    }
                }

            }

        });

        //2
        twobtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // With factor pending, pressing 2 and then Equals gives num3 = 2. The only pass, d
                // = 1, lists 1.0 2.0.
                switch (protectedoperator){
                    case "sin":
                        num3 = num3 * 10 + 2;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 2;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 2;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 2;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 2;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 2;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 2;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 2;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        num1 = num1 *10 + 2;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2*10 + 2;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

        //3
        threebtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // With prime pending, pressing 3 and then Equals gives num3 = 3. The two passes
                // try d1 = 2, which misses, then d1 = 3, which divides but is not below 3, so the
                // answer is Yes.
                switch (protectedoperator){
                    case "sin":
                        num3 = num3 * 10 + 3;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 3;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 3;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 3;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 3;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 3;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 3;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 3;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        num1 = num1 * 10 + 3;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2 * 10 + 3;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

        //4
        fourbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // With table pending and num1 = 3.0, pressing 4 shows 3.0^4, and Equals gives
                // 81.0.
                switch (protectedoperator){
                    case "sin":
                        num3 = num3 * 10 + 4;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 4;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 4;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 4;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 4;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 4;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 4;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 4;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        num1 = num1 * 10 + 4;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2 * 10 + 4;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

        //5
        fivebtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // With percent pending and num1 = 20.0, pressing 5 shows 20.0 % of 5, and Equals
                // gives 0.2 * 5 = 1.0.
                switch (protectedoperator){
                    case "sin":
                        num3 = num3 * 10 + 5;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 5;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 5;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 5;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 5;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 5;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 5;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 5;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        num1 = num1 *10 + 5;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2*10 + 5;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

        //6
        sixbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Digits typed while a function is pending never touch num1 or num2. An operand
                // entered before the function key is therefore kept for percent, table and log,
                // which read num1.
                switch (protectedoperator){
                    case "sin":
                        num3 = num3 * 10 + 6;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 6;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 6;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 6;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 6;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 6;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 6;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 6;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        num1 = num1 *10 + 6;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2*10 + 6;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

        //7
        sevenbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The function keys set num3 to 0, so the first digit replaces the 0 shown in the
                // prompt: 0 * 10 + 7 is 7.
                switch (protectedoperator){
                    case "sin":
                        num3 = num3 * 10 + 7;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 7;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 7;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 7;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 7;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 7;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 7;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 7;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        num1 = num1 *10 + 7;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2*10 + 7;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

        //8
        eightbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                switch (protectedoperator){
                    case "sin":
                        num3 = num3 * 10 + 8;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 8;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 8;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 8;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 8;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 8;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 8;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 8;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        // A negative num1 from an earlier subtraction keeps shifting the same way:
                        // -5.0 followed by 8 gives -50 + 8 = -42.0.
                        num1 = num1 *10 + 8;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2*10 + 8;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

        //9
        ninebtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                switch (protectedoperator){
                    case "sin":
                        num3 = num3 * 10 + 9;
                        answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                        break;
                    case "cos":
                        num3 = num3 * 10 + 9;
                        answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                        break;
                    case "tan":
                        num3 = num3 * 10 + 9;
                        answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                        break;
                    case "percent":
                        num3 = num3*10 + 9;
                        answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                        break;
                    case "factor":
                        num3 = num3*10 + 9;
                        answer.setText("factors of " + String.valueOf(num3));
                        break;
                    case "table":
                        num3 = num3*10 + 9;
                        answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                        break;
                    case "log":
                        num3 = num3*10 + 9;
                        answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                        break;
                    case "prime":
                        num3 = num3*10 + 9;
                        answer.setText("Prime or not? : " + String.valueOf(num3));
                        break;
                    default:
                        break;
                }
                if (protectedoperator.equals("")){
                     if (!operatorchecked) {
                        // Leading zeros vanish: from 0.0, pressing 9 gives 0 * 10 + 9 = 9.0.
                        num1 = num1 *10 + 9;
                        answer.setText(String.valueOf(num1));
                    } else if (operatorchecked) {
                        num2 = num2*10 + 9;
                        answer.setText(String.valueOf(num2));
                    }
                }
            }
        });

         // ADDITION
        addbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // This records the operator, ends any pending special function and switches digit
                // entry to num2; num1 is kept as the first operand. Pressing another operator before
                // Equals replaces this one and keeps num2.
                whatchecked = "add";
                protectedoperator = "";
                operatorchecked = true;
                // Shows num2, which is 0.0 after Equals or Clear, so the screen is ready for the
                // second operand.
                answer.setText(String.valueOf(num2));
            }
        });

        //Subtract
        subtractbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Only records the operation; num1 - num2 is computed on Equals, so 9, minus, 4,
                // Equals shows 5.0.
                whatchecked = "subtract";
                protectedoperator = "";
                operatorchecked = true;
                answer.setText(String.valueOf(num2));
            }
        });

         // Multiply
        multiplybtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // While num2 is still 0, pressing multiply and then Equals straight away gives 0.0
                // and stores it in num1.
                whatchecked = "multiply";
                protectedoperator = "";
                operatorchecked = true;
                answer.setText(String.valueOf(num2));
            }
        });

       // Divide
         dividebtn.setOnClickListener(new View.OnClickListener(){
             @Override
             public void onClick(View view) {
                 // Equals divides in double arithmetic, so a num2 of 0 gives Infinity or
                 // -Infinity, or NaN when num1 is also 0, and throws no exception.
                 whatchecked = "divide";
                 protectedoperator = "";
                 operatorchecked = true;
                 answer.setText(String.valueOf(num2));
             }
         });

        equalbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                 // Runs the last recorded operation. Arithmetic cases store the result in num1,
                 // reset num2 to 0 and send digits back to num1. Function cases store their result
                 // in num1 too, except factor and prime, which leave num1 as it is.
                 switch (whatchecked){
                     case "add":
                         // Chaining example: 2, plus, 3, Equals shows 5.0 and sets num1 to 5.0;
                         // then plus, 4, Equals gives 9.0.
                         answer.setText(String.valueOf(num1 + num2));
                         num1 = num2 + num1;
                         num2 = 0 ;
                         whatchecked = "";
                         operatorchecked = false;
                         break;
                     case "subtract" :
                         // Results can be negative, for example 3 minus 8 gives -5.0. With no sign
                         // key, a negative num1 comes only from results like this one.
                         answer.setText(String.valueOf(num1 - num2));
                         num1 = num1 - num2;
                         num2 = 0;
                         whatchecked = "";
                         operatorchecked = false;
                         break;
                     case "multiply" :
                         answer.setText(String.valueOf(num1 * num2));
                         num1 = num1 * num2;
                         num2 = 0;
                         operatorchecked = false;
                         whatchecked = "";
                         break;
                     case "divide" :
                         // Both operands are doubles, so 7 divided by 2 gives 3.5 rather than a
                         // truncated 3.
                         answer.setText(String.valueOf(num1 / num2));
                         num1 = num1 / num2;
                         num2 = 0;
                         operatorchecked = false;
                         whatchecked = "";
                         break;
                     case "sin" :
                         // num3 is read as degrees. Sin of 30 prints 0.49999999999999994 because
                         // the radian value is rounded.
                         answer.setText(String.valueOf(Math.sin(Math.toRadians(num3))));
                         // Clearing protectedoperator sends later digits back to num1 or num2.
                         // Clearing whatchecked makes Equals show num1, so pressing Equals again
                         // shows the same value.
                         protectedoperator = "";
                         whatchecked = "";
                         num1 = Math.sin(Math.toRadians(num3));
                         break;
                     case "cos" :
                         // Like sin, cos reads num3 as degrees. The result replaces num1, while
                         // num2 and operatorchecked keep their values.
                         answer.setText(String.valueOf(Math.cos(Math.toRadians(num3))));
                         protectedoperator = "";
                         whatchecked = "";
                         num1 = Math.cos(Math.toRadians(num3));
                         break;
                     case "tan" :
                         // At 90 degrees the result is very large but finite, because a double
                         // cannot hold π/2 exactly.
                         answer.setText(String.valueOf(Math.tan(Math.toRadians(num3))));
                         protectedoperator = "";
                         whatchecked = "";
                         num1 = Math.tan(Math.toRadians(num3));
                         break;
                     case "percent" :
                         // The result is num1 per cent of num3: num1 = 50 and num3 = 200 give 0.5
                         // * 200 = 100.0.
                         answer.setText(String.valueOf((num1 / 100) * num3));
                         protectedoperator = "";
                         whatchecked = "";
                         num1 = (num1/100)*num3;
                         break;
                     case "factor" :
                         double a,d,e;
                         String factors = "";
                         // d starts at 1 and rises by 1 on every pass in both branches, so it
                         // always equals a. For num3 = 12 the loop runs for 1 to 3 and builds 1.0
                         // 12.0 2.0 6.0 3.0 4.0, with a trailing space after each value.
                         d = 1;
                         // lists each divisor d up to sqrt(num3) together with num3 / d
                         for (a=1;a<=Math.floor(Math.sqrt(num3));a++){
                             // A divisor is found when num3 / d has no fractional part. This test
                             // is exact while num3 fits in a double without rounding, that is,
                             // below 2^53.
                             if (num3/d == Math.floor(num3/d)){
                                 e = num3/d;
                                 factors = factors + String.valueOf(d) + " ";
                                 factors = factors + String.valueOf(e) + " ";
                                 d = d + 1;
                             }
                             else{
                                 d = d + 1;
                             }
                         }
                         // A perfect square lists its root twice: 36 ends with 6.0 6.0. A num3 of
                         // 0 skips the loop and shows an empty line.
                         answer.setText(factors);
                         // Only protectedoperator is cleared. whatchecked stays factor, so
                         // pressing Equals again lists the same factors, and num1 is not changed.
                         protectedoperator = "";
                         break;
                     case "table" :
                         // num3 = 0 skips the loop and gives 1.0, while num1 = 2 and num3 = 10
                         // give 1024.0. The loop runs num3 times, so the time taken grows with the
                         // exponent.
                         double r = 1;
                         int i;
                         protectedoperator = "";
                         whatchecked = "";
                         // raises num1 to the power num3 by repeated multiplication
                         for (i = 0;i < num3;i++){
                             r = r * num1;
                         }
                         answer.setText(String.valueOf(r));
                         num1 = r;
                         break;
                     case "log" :
                         protectedoperator = "";
                         whatchecked = "";
                         // Change of base: ln num1 / ln num3. num1 = 8 and num3 = 2 give 3, up to
                         // rounding. A base of 1 makes the denominator 0, giving an infinite
                         // value, or NaN when num1 is also 1. A num1 of 0 or below gives an
                         // infinite value or NaN, since Math.log returns those for such inputs.
                         double logarithm = Math.log(num1) / Math.log(num3);
                         answer.setText(String.valueOf(logarithm));
                         num1 = logarithm;
                         break;
                     case "prime" :
                         // Starts true only for num3 above 1, so 0 and 1 answer No. The loop makes
                         // floor(sqrt(num3)) + 1 passes; d1 rises only on a miss and stays where
                         // it is after a hit. For 9, d1 = 2 misses, then 3 divides, giving No. For
                         // 7, the three passes try 2, 3 and 4 with no hit, giving Yes.
                         boolean prime = num3 > 1;
                         double a1,d1;
                         d1 = 2;
                         if (num3 == 2)
                         {
                             prime = true;
                         }
                        // trial division; the number itself does not count as a divisor
                        for (a1=0;a1<=Math.floor(Math.sqrt(num3));a1++) {
                            // For num3 = 2 the single pass tests 2 / 2, which divides evenly, but
                            // the d1 < num3 test keeps 2 prime.
                            if (num3/d1 == Math.floor(num3/d1) && d1 < num3){
                                    prime = false;
                            }
                        else{
                                d1 = d1 + 1;
                        }
                     }
                         // Neither protectedoperator nor whatchecked is cleared here, so digits
                         // after the answer keep extending num3. Typing 7, Equals (Yes), then 3
                         // shows Prime or not? : 73, and Equals then tests 73.
                         if (prime){
                             answer.setText("Yes");
                         }
                         else{
                             answer.setText("No");
                         }
                         break;
                     default:
                         // No operation is pending, so Equals just shows num1. The same happens on
                         // a second Equals after any case that cleared whatchecked.
                         answer.setText(String.valueOf(num1));
                         break;
                 }
            }
        });


        //Percent
        percentbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Function keys restart num3 from 0 and send digits to it, keeping num1 as the
                // operand. Pressing one replaces any pending plus, minus, multiply or divide in
                // whatchecked, yet leaves operatorchecked set.
                protectedoperator = "percent";
                num3 = 0;
                answer.setText(String.valueOf(num1) + " % of " + String.valueOf(num3));
                whatchecked = "percent";
            }
        });

        //SINE
        sinbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                protectedoperator = "sin";
                // Resetting num3 stops an earlier function's argument from being carried into this
                // one.
                num3 = 0;
                answer.setText("Sin( " +  String.valueOf(num3) +  ")");
                whatchecked = "sin";

            }
        });

        //COSINE
        cosbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Same setup as sin: num3 restarts at 0 and the prompt is drawn before any digit
                // arrives.
                protectedoperator = "cos";
                num3 = 0;
                answer.setText("Cos( " +  String.valueOf(num3) +  ")");
                whatchecked = "cos";
            }
        });

        //TANGENT
        tanbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                protectedoperator = "tan";
                // Equals then reads num3 as degrees, as for sin and cos.
                num3 = 0;
                answer.setText("Tan( " +  String.valueOf(num3) +  ")");
                whatchecked = "tan";

            }
        });

        //TABLE
        tablebtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Uses the current num1 as the base: enter the base first, then this key, then the
                // exponent.
                protectedoperator = "table";
                num3 = 0;
                answer.setText(String.valueOf(num1) + "^" + String.valueOf(num3));
                whatchecked = "table";
            }
        });

        //LOG
        logbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Until digits arrive, the prompt shows a base of 0. Equals at that point takes ln
                // num1 / ln 0, which is -0.0 for num1 above 1.
                num3 = 0;
                answer.setText(String.valueOf(num1) + " with base " + String.valueOf(num3));
                protectedoperator = "log";
                whatchecked = "log";
            }
        });

        //PRIME
        primebtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                num3 = 0;
                // Ignores num1 and num2; only the num3 typed after this key is tested.
                protectedoperator = "prime";
                answer.setText("Prime or not? : " + String.valueOf(num3));
                whatchecked = "prime";
            }
        });

        //FACTORS
        factorbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                 // The factor listing is built only from num3; num1 and num2 are left as they are.
                 num3 = 0;
                 answer.setText("factors of " + String.valueOf(num3));
                 protectedoperator = "factor";
                 whatchecked = "factor";
            }
        });

        //CLEAR
        clearbtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Resets every shared field, so the next digit starts num1 afresh and Equals shows
                // 0.0.
                num2 = 0;
                num1 = 0;
                answer.setText(String.valueOf(num1));
                operatorchecked = false;
                whatchecked = "";
                protectedoperator = "";
                num3 = 0;
            }
        });
    }
}
