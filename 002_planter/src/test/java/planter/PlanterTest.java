/*
 * Runs the planter plug-in through the stub GameServer and checks the plants it places and the
 * lines it prints. Each test calls run, which clears the shared World.plants list, sets the admin
 * property, feeds the commands as lines of standard input and captures standard output, where the
 * stub Player prints messages behind "[to player] ".
 */
package planter;

import static net.risingworld.api.GameServer.SPAWN;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.risingworld.api.GameServer;
import net.risingworld.api.World;
import net.risingworld.api.definitions.Definitions;
import net.risingworld.api.definitions.Plants;
import net.risingworld.api.utils.Utils.ChunkUtils;
import net.risingworld.api.utils.Vector3f;

class PlanterTest {
    /** Starts the plug-in as the server does, hands it the player's commands and returns what was printed. */
    private static String run(boolean admin, String... commands) throws Exception {
        // World.plants is static, so without this, earlier plants would count toward these checks.
        World.plants.clear();
        // The stub server treats the player as an admin unless this is exactly "false".
        System.setProperty("admin", String.valueOf(admin));
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes()));
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            GameServer.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        return printed.toString();
    }

    @Test
    void helpTellsThePlayerHowToPlant() throws Exception {
        assertTrue(run(false, "/plantinghelp").startsWith("[to player] /planting <number of plants 1-1000 or more>"));
    }

    @Test
    void plantsTheAmountOfDefaultOrDeadPlantsOnWholeBlocksOfTheGroundAroundThePlayer() throws Exception {
        String printed = run(true, "/planting 30 10 6 20 26");
        // Of the stub ids 20 to 26, only 20 (Dead) and 22 (Default) qualify; 25 is a Seedling.
        assertEquals(30, World.plants.size());
        for (World.Plant plant : World.plants) {
            Plants.PlantDefinition def = Definitions.getPlantDefinition(plant.id());
            assertTrue(plant.id() >= 20 && plant.id() <= 26, "id " + plant.id());
            assertTrue(def.stage == Plants.Stage.Default || def.stage == Plants.Stage.Dead, "stage " + def.stage);
            Vector3f pos = plant.position();
            assertTrue(Math.abs(pos.x - SPAWN.x) <= 10 && Math.abs(pos.z - SPAWN.z) <= 6, "at " + pos);
            int chunkX = ChunkUtils.getChunkPositionX(pos.x);
            int chunkZ = ChunkUtils.getChunkPositionZ(pos.z);
            // Whole-block x and z near SPAWN (-4.5, 3.25), with ranges 10 and 6, means x in -14 to
            // 5 and z in -2 to 9.
            assertTrue(pos.x == Math.round(pos.x) && pos.z == Math.round(pos.z), "at " + pos);
            // y must equal the ground exactly: at x -5 and z 3, the block is (27, 3) in chunk (-1,
            // 0), and the stub height is 20 + (-5 + 6)/10 = 20.1.
            assertEquals(pos.y, World.getChunk(chunkX, chunkZ).getLODSurfaceLevel(
                    ChunkUtils.getBlockPositionX(pos.x, chunkX), ChunkUtils.getBlockPositionZ(pos.z, chunkZ), false), "at " + pos);
        }
        List<String> reports = World.plants.stream().map(plant -> "[to player] PlantID=" + plant.id() + " name="
                + Definitions.getPlantDefinition(plant.id()).name + " pos=" + plant.position()).toList();
        // Reports here go through Player.sendTextMessage, so they carry the prefix and must match
        // World.plants in order.
        assertEquals(reports, printed.lines().filter(line -> line.startsWith("[to player] PlantID=")).toList());
    }

    @Test
    void refusesPlayersWhoAreNotAdminsAndWrongArgumentsOrRangesWithoutAPlant() throws Exception {
        assertEquals("[to player] Sorry only Admins can use this plant script\n", run(false, "/planting 5 10 10 1 40"));
        assertTrue(World.plants.isEmpty());
        String wrongCount = "[to player] error!!! something went wrong try for example /planting 20 10 0 30 30";
        assertEquals(List.of(wrongCount, wrongCount, "[to player] Error!!! only numbers can be used, try /planting 1 1 or higher",
                "[to player] Error!!! no default or dead plant between 25 and 28, try /planting 20 10 0 30 30"),
                assertTimeoutPreemptively(Duration.ofSeconds(10), () -> run(true, "/planting 1 2 3", "/planting 1 2 3 4 5 6",
                        "/planting 5 x 1 1 40", "/planting 3 0 0 25 28")).lines().toList());
        assertTrue(World.plants.isEmpty());
    }
}
