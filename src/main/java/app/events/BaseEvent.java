package app.events;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

/**
 * ConstraintLayout's DependencyNode, whose type (phase) and dependencies (listeners) the solver
 * keeps package-private: a node of a widget run that completes once with a result.
 */
public abstract class BaseEvent {
    public final WidgetRun session;
    /**
     * phase and result default to 0, and completed to false, until a subclass sets them.
     */
    public int phase;
    public boolean completed;
    public int result;
    public final ArrayList listeners = new ArrayList();

    public BaseEvent(WidgetRun session) {
        this.session = session;
    }

    public abstract void complete(int result);
}
