/*
 * Holds unrelated, stateless helpers in repeated copies. Clock checks take a start time from
 * System.currentTimeMillis and print whether later reads went back, matched or passed it. Other
 * methods throw a checked Exception and rethrow it wrapped in a RuntimeException, static methods
 * print Hello, some run empty ten-pass loops, and others return a new Date. There are no fields,
 * so calls share nothing and may run in any order.
 */
package com.bririrex.android.qrcode.app.sample;

import java.util.Date;

public class ClockProbe {
    /**
     * Takes start once, then reads the clock afresh in each condition, so the branch depends on
     * separate readings; for example with start 1000, a first read of 1000 fails the less-than
     * test, a second read of 1001 fails the equality test, and the forward message prints.
     */
    public void compareClockAgainstStart(){
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so a read below start can happen only
        // if that clock was set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-way check as above; it prints one message and returns nothing.
     */
    public void checkClockProgress(){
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
     * Every call throws: the checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause, and getCause() on what they catch returns the original
     * exception.
     */
    public void throwWrappedError(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The RuntimeException(Throwable) constructor sets its message to cause.toString(),
            // here java.lang.Exception: Failed, and keeps the cause's stack trace reachable.
            throw new RuntimeException(cause);
        }
    }
    public void raiseWrappedError(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * Behaves like throwWrappedError; code placed after a call to it in the caller never runs
     * unless the exception is caught.
     */
    public void throwChainedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void verifyClockAdvance(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void inspectClockSkew(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void probeClockOrder(){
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
     * Prints exactly one of the three messages per call.
     */
    public void testClockDirection(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void fireNestedException(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void signalRuntimeFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void examineClockState(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void monitorClockMovement(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void causeWrappedCrash(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void emitWrappedError(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void scanClockTicks(){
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
     * Unconditionally throws; catch RuntimeException and inspect getCause() to reach the Failed
     * exception.
     */
    public void forceRethrownFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void provokeNestedError(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void generateWrappedException(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void emitChainedFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * Same wrap-and-rethrow pattern; the try block turns a checked exception into an unchecked
     * one.
     */
    public void rethrowAsRuntime(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void escalateFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static and needs no instance; args is never read, so null or an empty array both just print
     * Hello.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    public static void greetSystem(String[] args) {
        System.out.println("Hello");
    }
    public static void greetConsole(String[] args) {
        System.out.println("Hello");
    }
    public static void greetStdout(String[] args) {
        System.out.println("Hello");
    }
    public static void greetLog(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same as greetWorld; its signature fits a main method but its name does not, so the JVM will
     * not start the program here.
     */
    public static void greetOutput(String[] args) {
        System.out.println("Hello");
    }
    public static void greetTerminal(String[] args) {
        System.out.println("Hello");
    }
    public static void greetBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; i is local, so callers see no effect and nothing is
     * returned.
     */
    public void spinTenSteps(){
        for (int i = 0; i < 10; i++) {}
    }

    public void waitBriefly(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so results are
     * separate objects and changing one with setTime leaves others unchanged.
     */
    public Date currentDateValue() {
        return new Date();
    }

    public void spinCounter(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date freshDate() {
        return new Date();
    }

    public void countToTen(){
        for (int i = 0; i < 10; i++) {}
    }

    public void loopTenTimes(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date createTimestamp() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void tickTenTimes(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date nowDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public void busyWaitTen(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date buildDate() {
        return new Date();
    }

    public Date newDateInstance() {
        return new Date();
    }

    public Date stampCurrentDate() {
        return new Date();
    }

    public void idleTenCycles(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the Date factories; like the others it reads the clock at the moment of the call.
     */
    public Date obtainDate() {
        return new Date();
    }
}
