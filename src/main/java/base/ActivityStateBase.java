package base;

/** The base of the app's state holders (ActivityStateHolder): it holds nothing itself. */
public abstract class ActivityStateBase {
}
