/*
 * Repeats the same stateless helpers in many named copies. Three-way checks compare fresh
 * System.currentTimeMillis reads against a saved start and print the outcome, and wrap-and-rethrow
 * methods turn a checked Exception into a RuntimeException. Static methods print Hello; the rest
 * run ten-pass empty loops or return a new Date. The class has no fields, so nothing carries over
 * between calls and the order of calls does not matter.
 */
package com.bririrex.android.qrcode.app.sample;

import java.util.Date;

public class ClockSampler {
    /**
     * The less-than and equality tests each call currentTimeMillis again rather than reusing one
     * reading; with start 500, reads of 500 and 500 print the stood-still message, while 500 then
     * 502 prints the forward one.
     */
    public void inspectTimeOrder(){
        long start = System.currentTimeMillis();
        // True only when the wall clock was moved back after start was taken, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void scanClockDrift(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Cannot complete normally; the checked Exception is created, caught in the same method and
     * thrown again inside a RuntimeException, whose getCause() returns it.
     */
    public void crashWithCause(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wrapping instead of declaring throws Exception keeps the method signature free of
            // checked exceptions.
            throw new RuntimeException(cause);
        }
    }
    public void verifyTickOrder(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void measureClockGap(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * Same clock check; its result is only printed, so callers cannot test which branch ran.
     */
    public void checkTimeLapse(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void wrapFailureInRuntime(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void throwNestedFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * Compares later readings with start; a reading equal to start gives the middle message, any
     * larger one the last.
     */
    public void compareTimeMarks(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void testTimeStability(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * A caller unwrapping this with getCause() gets an Exception whose getMessage() is Failed.
     */
    public void propagateWrappedError(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void watchClockDirection(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseNestedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void observeTimeShift(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void unwindToRuntime(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * Last clock check in the class; like the rest it writes a single line to standard output.
     */
    public void assessClockTrend(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is unused, so any array, empty or null, gives the same Hello line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }
    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }
    public static void printPreview(String[] args) {
        System.out.println("Hello");
    }
    public static void printSample(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same as printBanner; none of these print methods is named main, so none serves as a program
     * entry point.
     */
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops from 0 up to 9 with nothing in the body; it changes no state and returns nothing.
     */
    public void stepTenTimes(){
        for (int i = 0; i < 10; i++) {}
    }

    public void burnCycles(){
        for (int i = 0; i < 10; i++) {}
    }

    public void stallSteps(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A fresh Date per call, set to the current time; callers own the object and may change it
     * without touching other results.
     */
    public Date freshTimestamp() {
        return new Date();
    }

    public void pollTen(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentMoment() {
        return new Date();
    }

    public void cycleTenTimes(){
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpin(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date stampDate() {
        return new Date();
    }

    public Date recordDate() {
        return new Date();
    }

    /**
     * The same empty ten-pass loop; no sleep or clock read takes place, so its duration is not
     * controlled.
     */
    public void delayLoop(){
        for (int i = 0; i < 10; i++) {}
    }

    public void sleepLoop(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each call yields a distinct Date; two calls in the same millisecond give equal but separate
     * objects.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date snapTime() {
        return new Date();
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

    public void spinBriefly(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date provideDate() {
        return new Date();
    }

    public void loopCounter(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same as freshTimestamp: new Date() reads the clock at the moment of construction.
     */
    public Date produceDate() {
        return new Date();
    }

    public void waitSteps(){
        for (int i = 0; i < 10; i++) {}
    }

    public void skipSteps(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date fetchDate() {
        return new Date();
    }

    public void pauseLoop(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * Final copy of the ten-iteration empty loop.
     */
    public void dwellLoop(){
        for (int i = 0; i < 10; i++) {}
    }
}
