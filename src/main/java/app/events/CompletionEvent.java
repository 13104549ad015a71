package app.events;

import java.util.ArrayList;

public class CompletionEvent extends BaseEvent {
    public int counter;

    public CompletionEvent(Session session) {
        super(session);
        // An AdRecord session starts at phase 2 and any other session at phase 3, so the class of
        // the session decides the starting phase.
        if (session instanceof AdRecord) {
            phase = 2;
        } else {
            phase = 3;
        }
    }

    @Override
    public final void complete(int result) {
        // Only the first completion is recorded and dispatched
        if (completed) {
            return;
        }
        this.completed = true;
        this.result = result;
        // Assumes listeners holds an ArrayList, and this unchecked cast throws ClassCastException
        // otherwise.
        for (Listener listener : (ArrayList<Listener>) this.listeners) {
            listener.onCompleted(listener);
        }
    }
}
