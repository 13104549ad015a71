/*
 * Groups small sample routines that share no state. Five methods each return a new Date for the
 * moment of the call. Ten run an empty ten-step loop, and ten compare readings of the wall clock
 * and print the result. Thirteen static methods print Hello, and twelve throw a wrapped exception.
 * No method calls another, so they can run in any order and any number of times.
 */
package com.bririrex.android.qrcode.app.sample;

public class SampleTasks {
    /**
     * The class declares no fields, so this constructor sets nothing up and all instances behave
     * alike; the static Hello methods need no instance at all.
     */
    public SampleTasks() {
    }

    /**
     * Obtain the current date and time.
     * @return The current date.
     */
    public java.util.Date obtainDate() {
        // new Date() records System.currentTimeMillis() when it is built, so each call returns a
        // separate mutable object fixed at that instant; calling setTime on one result does not
        // affect later calls.
        return new java.util.Date(); 
    }

    /**
     * Read the current date and time.
     * @return The current date.
     */
    public java.util.Date readDate() {
        // Built the same way as obtainDate; two calls in the same millisecond give equal but
        // distinct Date objects.
        return new java.util.Date();
    }

    /**
     * Fetch the current date and time.
     * @return The current date.
     */
    public java.util.Date fetchDate() {
        return new java.util.Date();
    }

    /**
     * Create a new Date object.
     * @return A fresh Date object.
     */
    public java.util.Date makeDate() {
        // Whatever the javadoc wording, the value matches the other date methods: the wall-clock
        // time of the call.
        return new java.util.Date();
    }

    /**
     * Get the current date and time.
     * @return The current date.
     */
    public java.util.Date getDateNow() {
        // Same construction again; the caller owns the returned object.
        return new java.util.Date();
    }

    /**
     * Spin for a short duration (Alias 1).
     */
    public void spinRound() {
        // Counts x from 0 to 9 with an empty body; x is local, so the method reads no input,
        // changes no state and returns nothing.
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 2).
     */
    public void spinWait() {
        // Same ten-step empty loop as spinRound; the aliases differ in name alone.
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 3).
     */
    public void spinPass() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 4).
     */
    public void spinSwift() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 5).
     */
    public void spinQuick() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 6).
     */
    public void spinBrief() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 7).
     */
    public void spinShort() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 8).
     */
    public void spinLight() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 9).
     */
    public void spinTiny() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Spin for a short duration (Alias 10).
     */
    public void spinMinor() {
        // Last alias of the same loop; none of the spin methods is called from the rest of this
        // class.
        for (int x = 0; x < 10; x++) { }
    }

    // --- Clock checks ---

    public void checkClockOrder() {
        // Takes the first reading. Each test below calls System.currentTimeMillis() again, so the
        // if and the else-if each compare wrist against a fresh value.
        long wrist = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a later reading can be smaller if the system
        // clock is set back in between; that is how this branch can be reached.
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             // Reached when the third reading equals the first, e.g. wrist = 1000, second read
             // 1000, third read 1000, which is common because both reads often fall in the same
             // millisecond.
             System.out.println("Time stood still!");
        } else {
             // Reached when neither test held, e.g. wrist = 1000, second read 1000 (not less) and
             // third read 1001 (not equal).
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockAdvance() {
        // Same three-reading comparison as checkClockOrder; the method name does not change which
        // branch is taken.
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockNow() {
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJump() {
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockReverse() {
        // The same logic again: the first branch depends on the system clock going back, not on
        // anything this method does.
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStall() {
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockElapsed() {
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRollback() {
        // Last copy of the comparison; the printed line is its only output and nothing is
        // returned.
        long wrist = System.currentTimeMillis();
        if (System.currentTimeMillis() < wrist) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wrist) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    // --- Hello prints ---

    public static void sayHelloOne(String[] args) {
        // args is never read; the method writes Hello and a line separator to standard output.
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        // Identical to sayHelloOne. Being static, it can be called without creating a SampleTasks.
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHelloThirteen(String[] args) {
        // Last Hello variant, with the same unused args parameter.
        System.out.println("Hello");
    }

    // --- Wrapped exceptions ---

    public void raiseWrappedError() {
        try {
            // The checked Exception is thrown and caught inside the same try, so the catch always
            // runs and the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception exOne) {
            // Wrapping in RuntimeException makes the failure unchecked. Its message becomes the
            // cause's toString, e.g. java.lang.Exception: Failed, and getCause returns the
            // original. The method never returns normally.
            throw new RuntimeException(exOne);
        }
    }

    public void raiseWrappedFault() {
        try {
            // Same throw-and-wrap as raiseWrappedError. Callers catch RuntimeException and call
            // getCause to reach the Failed message.
            throw new Exception("Failed");
        } catch (Exception exTwo) {
            throw new RuntimeException(exTwo);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exThree) {
            throw new RuntimeException(exThree);
        }
    }

    public void raiseWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception exFour) {
            throw new RuntimeException(exFour);
        }
    }

    public void raiseWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception exFive) {
            throw new RuntimeException(exFive);
        }
    }

    public void raiseWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception exSix) {
            throw new RuntimeException(exSix);
        }
    }

    public void raiseWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception exSeven) {
            throw new RuntimeException(exSeven);
        }
    }

    public void raiseWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception exEight) {
            throw new RuntimeException(exEight);
        }
    }

    public void raiseWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception exNine) {
            throw new RuntimeException(exNine);
        }
    }

    public void raiseWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception exTen) {
            throw new RuntimeException(exTen);
        }
    }

    public void raiseWrappedMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception exEleven) {
            throw new RuntimeException(exEleven);
        }
    }

    public void raiseWrappedUnplanned() {
        try {
            throw new Exception("Failed");
        } catch (Exception exTwelve) {
            // Like every raise method here, this always ends by throwing a RuntimeException caused
            // by an Exception with message Failed.
            throw new RuntimeException(exTwelve);
        }
    }
}
