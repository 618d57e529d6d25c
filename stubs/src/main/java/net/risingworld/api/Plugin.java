// Stand-in for the Rising World server's plug-in API: the base class of every plug-in.
package net.risingworld.api;

import java.util.ArrayList;
import java.util.List;

import net.risingworld.api.events.Listener;

public abstract class Plugin {
    /** The listeners the server hands events to. */
    final List<Listener> listeners = new ArrayList<>();

    public abstract void onEnable();

    public abstract void onDisable();

    public void registerEventListener(Listener listener) {
        listeners.add(listener);
    }
}
