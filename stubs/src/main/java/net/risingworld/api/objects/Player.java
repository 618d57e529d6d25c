// Stand-in for the Rising World server's plug-in API: a player; what he is told is printed.
package net.risingworld.api.objects;

import java.util.HashMap;
import java.util.Map;

import net.risingworld.api.utils.Vector3f;

public class Player {
    private final Vector3f position;
    private final boolean admin;
    private final Map<String, Object> attributes = new HashMap<>();

    public Player(Vector3f position, boolean admin) {
        this.position = position;
        this.admin = admin;
    }

    public Vector3f getPosition() {
        return position;
    }

    public boolean isAdmin() {
        return admin;
    }

    /**
     * Prints to standard output with a "[to player] " prefix instead of messaging a game client.
     */
    public void sendTextMessage(String text) {
        System.out.println("[to player] " + text);
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }
}
