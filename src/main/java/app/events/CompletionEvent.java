package app.events;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.HorizontalWidgetRun;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public class CompletionEvent extends BaseEvent {
    public int counter;

    public CompletionEvent(WidgetRun session) {
        super(session);
        // A horizontal run starts at phase 2 and any other session at phase 3, so the class of
        // the session decides the starting phase.
        if (session instanceof HorizontalWidgetRun) {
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
        for (Dependency listener : (ArrayList<Dependency>) this.listeners) {
            listener.update(listener);
        }
    }
}
