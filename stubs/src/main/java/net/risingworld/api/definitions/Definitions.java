// Stand-in for the Rising World server's plug-in API: a small table of plant definitions.
package net.risingworld.api.definitions;

import static net.risingworld.api.definitions.Plants.Stage.*;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.risingworld.api.definitions.Plants.PlantDefinition;

public class Definitions {
    private static final Map<Integer, PlantDefinition> PLANTS = Stream.of(
            new PlantDefinition(5, "fern", Default),
            new PlantDefinition(12, "birch", Default),
            new PlantDefinition(20, "dead birch", Dead),
            new PlantDefinition(22, "oak", Default),
            new PlantDefinition(25, "oak sapling", Seedling),
            new PlantDefinition(30, "pine", Default),
            new PlantDefinition(31, "dead pine", Dead),
            new PlantDefinition(240, "palm", Default))
            .collect(Collectors.toMap(def -> def.id, Function.identity()));

    /** The definition of a plant, or null for an unknown id. */
    public static PlantDefinition getPlantDefinition(int id) {
        return PLANTS.get(id);
    }
}
