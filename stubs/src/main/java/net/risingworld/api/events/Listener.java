// Stand-in for the Rising World server's plug-in API: a class that receives events.
package net.risingworld.api.events;

public interface Listener { }
