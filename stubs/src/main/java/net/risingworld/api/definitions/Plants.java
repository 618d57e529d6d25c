// Stand-in for the Rising World server's plug-in API: plant stages and definitions.
package net.risingworld.api.definitions;

public class Plants {
    public enum Stage { Seedling, Default, Dead }

    public static class PlantDefinition {
        public final int id;
        public final String name;
        public final Stage stage;

        public PlantDefinition(int id, String name, Stage stage) {
            this.id = id;
            this.name = name;
            this.stage = stage;
        }
    }
}
