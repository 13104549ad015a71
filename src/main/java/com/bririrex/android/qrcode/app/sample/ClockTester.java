/*
 * Collects more copies of the same stateless helpers. Clock checks save a System.currentTimeMillis
 * start and print whether later reads were lower, equal or higher. Other methods always throw a
 * RuntimeException wrapping a checked Exception, static methods print Hello, and the rest run
 * empty ten-pass loops or return a new Date. With no fields, calls neither share nor keep any
 * state.
 */
package com.bririrex.android.qrcode.app.sample;

import java.util.Date;

public class ClockTester {
    /**
     * Reads the clock once for start and once more per test; start 2000 with reads 2000 then 2000
     * prints the stood-still line, and reads 2000 then 2001 print the forward line.
     */
    public void observeOrder(){
        long start = System.currentTimeMillis();
        // A lower read means the system clock was set back after start was taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkMonotonic(){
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
     * Always throws: the Exception with message Failed is caught and passed as the cause of a new
     * RuntimeException.
     */
    public void buildWrapped(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The unchecked wrapper lets the method omit a throws clause; its message becomes
            // java.lang.Exception: Failed from the cause's toString().
            throw new RuntimeException(cause);
        }
    }
    public void detectStall(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareBeat(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseLinked(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void throwCauseAsRuntime(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void failWithCause(){
        // Every call ends in the thrown RuntimeException; no path returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void rethrowLinked(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * Same three-way check; output goes only to standard output.
     */
    public void auditFlow(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void validateProgress(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void chainFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * Last of the throwing methods; a caller must catch RuntimeException to continue past the
     * call.
     */
    public void wrapAndThrow(){
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static; args is never read, so null or an empty array gives the same Hello output.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }
    public static void printLegend(String[] args) {
        System.out.println("Hello");
    }
    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    public static void printHint(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same as printHeader.
     */
    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with a local counter; it has no result and changes nothing outside
     * itself.
     */
    public void pulseSteps(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Builds a new Date from the current time on every call; results are distinct, mutable
     * objects.
     */
    public Date mintDate() {
        return new Date();
    }

    public void holdBriefly(){
        for (int i = 0; i < 10; i++) {}
    }

    public void waitCycles(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date sampleDate() {
        return new Date();
    }

    /**
     * Counter i runs 0 through 9 and is discarded when the method returns.
     */
    public void countTicks(){
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWheel(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date takeDate() {
        return new Date();
    }

    public void idleLoops(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date captureCurrentDate() {
        return new Date();
    }

    public void pauseCycles(){
        for (int i = 0; i < 10; i++) {}
    }

    public void dwellTicks(){
        for (int i = 0; i < 10; i++) {}
    }

    public void burnTime(){
        for (int i = 0; i < 10; i++) {}
    }

    public void stallTicks(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty loop; its running time is not tied to any clock, so it does not give a set delay.
     */
    public void delayCycles(){
        for (int i = 0; i < 10; i++) {}
    }

    public void runTicks(){
        for (int i = 0; i < 10; i++) {}
    }

    public void pollCycles(){
        for (int i = 0; i < 10; i++) {}
    }

    public void ticksRun(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Another new-Date factory; two calls within one millisecond yield equal dates that are still
     * different objects.
     */
    public Date generateDate() {
        return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    public Date fetchStamp() {
        return new Date();
    }

    public Date yieldDate() {
        return new Date();
    }

    public Date queryDate() {
        return new Date();
    }

    public Date lookupDate() {
        return new Date();
    }

    public Date pullDate() {
        return new Date();
    }

    public Date deriveDate() {
        return new Date();
    }

    public void pauseBriefly(){
        for (int i = 0; i < 10; i++) {}
    }

    public Date obtainStamp() {
        return new Date();
    }

    /**
     * Like mintDate, returns a new Date of the current moment.
     */
    public Date makeStamp() {
        return new Date();
    }

    /**
     * Final copy of the empty ten-pass loop.
     */
    public void haltLoop(){
        for (int i = 0; i < 10; i++) {}
    }
}
