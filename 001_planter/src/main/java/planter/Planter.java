/*
 * Handles an admin chat command that scatters random plants around the player. onEnable registers
 * the plugin as its own event listener, so each player command reaches onPlayerCommand. That
 * handler answers the help command, rejects non-admins and malformed arguments, and checks that
 * the id range holds at least one plant in Default or Dead stage. It then loops, creating plants
 * with a random id from the range, a random yaw, a random height offset and a random spot in a
 * rectangle centred on the position saved when the command was issued, with height taken from the
 * chunk's LOD surface.
 */
package planter;

import java.util.Random;
import java.util.Scanner;

import net.risingworld.api.Plugin;
import net.risingworld.api.World;
import net.risingworld.api.definitions.Definitions;
import net.risingworld.api.definitions.Plants;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.objects.world.Chunk;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Utils;
import net.risingworld.api.utils.Vector3f;

public class Planter extends Plugin implements Listener {
    public static void main(String[] args) { }

    public void onEnable() {
        // Without this registration the annotated handler below never receives command events.
        registerEventListener(this);
    }

    public void onDisable() { }

    @EventMethod
    public void onPlayerCommand(PlayerCommandEvent event) throws InterruptedException {

        String command = event.getCommand();
        Player player = event.getPlayer();

        // Saved once per command, so every plant in the loop is offset from the same origin even
        // if the player moves.
        player.setAttribute("Position", player.getPosition());

        int max = 0;
        int min = 0;
        int amount = 0;
        int area =0;
        int area2 =0;

        // Checked before "/planting" because that prefix also matches "/plantinghelp".
        if(command.startsWith("/plantinghelp"))
        {
            player.sendTextMessage("/planting <number of plants 1-1000 or more> <width and length> <type of plant start 1-501min> <type of plant end 1-501max> example /planting 100 0 10 30 30 will place the same tree 100x in a line");
            return;
        }

        if (command.startsWith("/planting")) {

            if(player.isAdmin() == false)
            {
                player.sendTextMessage("Sorry only Admins can use this plant script");
                return;
            }

            String[] cmd = event.getCommand().split(" ");

            // Exact token match, because the startsWith test above also lets through commands such
            // as "/plantingx".
            if (cmd[0].equals("/planting")) {

                // Together with the next check, exactly six tokens are accepted: the command and
                // five numbers (amount, x half-width, z half-width, min id, max id).
                if(cmd.length >= 7) { //max 5 parameters
                    player.sendTextMessage("error!!! something went wrong try for example /planting 20 10 0 30 30");
                    return;
                }
                if(cmd.length < 6) { //min5
                    player.sendTextMessage("error!!! something went wrong try for example /planting 20 10 0 30 30");
                    return;
                }

                final Scanner input1 = new Scanner(cmd[1]);
                final Scanner input2 = new Scanner(cmd[2]);
                final Scanner input3 = new Scanner(cmd[3]);
                final Scanner input4 = new Scanner(cmd[4]);
                final Scanner input5 = new Scanner(cmd[5]);

                // Every argument must read as an int before any is converted, so a bad later
                // argument stops the command before anything is placed.
                if(!input1.hasNextInt()) {
                    player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 or higher");
                    return;
                }
                if(!input2.hasNextInt()) {
                    player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 1 or higher");
                    return;
                }
                if(!input3.hasNextInt()) {
                    player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 1 1 or higher");
                    return;
                }
                if(!input4.hasNextInt()) {
                    player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 1 1 1 or higher");
                    return;
                }
                if(!input5.hasNextInt()) {
                    player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 1 1 1 1 or higher");
                    return;
                }

                amount = Integer.parseInt(cmd[1]);
                area = Integer.parseInt(cmd[2]);
                area2 = Integer.parseInt(cmd[3]);
                min = Integer.parseInt(cmd[4]);
                max = Integer.parseInt(cmd[5]);

                //the retries below only end if an id the draw can give is a default or dead plant
                boolean plantable = false;
                // Scans the id range and stops at the first id whose definition exists and is in
                // Default or Dead stage; with min 30 and max 30 only id 30 is checked.
                for(int id = Math.min(min, max + 1); id <= Math.max(min, max) && !plantable; id++) {
                    Plants.PlantDefinition check = Definitions.getPlantDefinition(id);
                    plantable = check != null && (check.stage == Plants.Stage.Default || check.stage == Plants.Stage.Dead);
                }
                if(!plantable) {
                    player.sendTextMessage("Error!!! no default or dead plant between " + min + " and " + max + ", try /planting 20 10 0 30 30");
                    return;
                }

                // amount counts placed plants only, since a rejected draw decrements i and the
                // iteration repeats.
                for(int i = 0; i < amount; i++) {

                // Uniform integer in min..max inclusive: with min 10 and max 20,
                // Math.random()*11+10 truncates to 10 through 20.
                int plantID = (int)(Math.random()*((max-min)+1)+min);
                    //lets spin trees
                    int plantRotID = (int)(Math.random()*360);
                    //random sink depth between 0.2 and 1.0
                    Random rand = new Random();
                    int maximum = 100;
                    int minimum = 20;
                    // nextInt(81) gives 0..80, so this is 20..100, and after the division
                    // 0.2..1.0, which is added to the surface height below.
                    float RandomDepth = minimum + rand.nextInt((maximum - minimum) + 1);
                    RandomDepth = RandomDepth / 100.0f;
                    //random offset within the given area around the player
                    float minareax = -area;
                    float maxareax = area;
                    float plantedareax = maxareax;
                    // Offset in [-area, area); with area 0 it is always 0, so "/planting 100 0 10
                    // 30 30" puts 100 copies of plant 30 on a line along z, spread up to 10 units
                    // either side.
                    float getnewposx = (float) (Math.random()*(plantedareax - minareax)+ minareax);

                    float minareaz = -area2;
                    float maxareaz = area2;
                    float plantedareaz = maxareaz;
                    float getnewposz = (float) (Math.random()*(plantedareaz - minareaz)+ minareaz);

                    //position stored when the command was issued
                    Vector3f playerPos = (Vector3f) player.getAttribute("Position");

                    float posx = playerPos.x + getnewposx;  // plus start position
                    float posz = playerPos.z + getnewposz; // plus start position

                    // get chunk and block coordinates for the LOD surface lookup
                    //** we are using the RisingWorld API Utils.ChunkUtils
                    int getchunkX = Utils.ChunkUtils.getChunkPositionX(posx);
                    int getchunkZ = Utils.ChunkUtils.getChunkPositionZ(posz);


                    // Block coordinates are local to the chunk found above and are passed with
                    // that chunk's lookup for the surface level.
                    int getblockX = Utils.ChunkUtils.getBlockPositionX(posx, getchunkX);
                    int getblockZ = Utils.ChunkUtils.getBlockPositionZ(posz, getchunkZ);

                    Chunk chunklod = World.getChunk(getchunkX, getchunkZ);

                    float getSurfaceElevationY = chunklod.getLODSurfaceLevel(getblockX, getblockZ, false);

                    Vector3f pos = new Vector3f(posx, getSurfaceElevationY + RandomDepth, posz);

                    // ... and spawn the plant; retry on missing or unsuitable definitions
                    Plants.PlantDefinition def = Definitions.getPlantDefinition(plantID);
                    // Only the y angle is random; the x and z angles stay zero.
                    Quaternion SetRotation = new Quaternion().fromAngles(0, plantRotID, 0);
                    if (def != null) {
                        if(def.stage == Plants.Stage.Default)
                        {
                            System.out.println("PlantID="+def.id+" name="+def.name+" pos="+pos);
                            World.createPlant(def.id,pos,SetRotation,Vector3f.ONE);
                        } else if(def.stage == Plants.Stage.Dead)
                        {
                            System.out.println("PlantID="+def.id+" name="+def.name+" pos="+pos);
                            World.createPlant(def.id,pos,SetRotation,Vector3f.ONE);
                        } else
                        {
                            // The stage is neither Default nor Dead, so this draw is not counted
                            // and another id is drawn.
                            i--;
                        }
                    }
                    else
                    {
                        // No definition exists for this id, so the draw is retried the same way as
                        // an unsuitable stage.
                        i--;
                    }

                }

            }

        }

    }

}
