// Stand-in for the Rising World server's plug-in API: a chat command that a player typed.
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

public class PlayerCommandEvent {
    private final Player player;
    private final String command;

    public PlayerCommandEvent(Player player, String command) {
        this.player = player;
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public Player getPlayer() {
        return player;
    }
}
