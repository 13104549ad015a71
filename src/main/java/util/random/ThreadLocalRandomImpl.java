package util.random;

import java.util.Random;

import threads.ThreadLocalStorage;

import checks.ArgumentChecker;

public final class ThreadLocalRandomImpl extends RandomImplBase {
    /**
     * Holds the Random that current() hands out.
     */
    public final ThreadLocalStorage implStorage = new ThreadLocalStorage(8);

    @Override
    public final Random current() {
        Object value = implStorage.get();
        // A null value fails here, before the cast.
        ArgumentChecker.checkNotNullValue(value, "implStorage.get()");
        return (Random) value;
    }
}
