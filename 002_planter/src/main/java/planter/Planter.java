package planter;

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

	public static void main(String[] args) {

	}

	@Override

	public void onEnable() {

		// Without this the @EventMethod handler never receives commands.
		registerEventListener(this); //Register this class to receive events

	}

	@Override

	public void onDisable() {

}

	@EventMethod

	public void onPlayerCommand(PlayerCommandEvent event) {

		String command = event.getCommand(); // The Command

		Player player = event.getPlayer();

		int max = 0;

		int min=0;

		int amount = 0;

		int area=0;

		int area2=0;


		// This must be tested before "/planting", since "/plantinghelp" also starts with
		// "/planting".
		if(command.startsWith("/plantinghelp")){

				player.sendTextMessage("/planting <number of plants 1-1000 or more> <width and length> <type of plant start 1-501min> <type of plant end 1-501max> example /planting 100 0 10 30 30 will place the same tree 100x in a line");

				return;
			}

			else

				if(command.startsWith("/planting")){

					//only admins may use this command

					if(player.isAdmin()){

						String cmd[] = event.getCommand().split(" ");

						// startsWith also accepts longer words such as "/plantingx", so the first
						// token must match exactly.
						if(cmd[0].equals("/planting")){

							// Only exactly six tokens pass: the command plus five numbers.
							if(cmd.length >=7){

								player.sendTextMessage("error!!! something went wrong try for example /planting 20 10 0 30 30");

								return;
							}

							else

								if(cmd.length <6){

									player.sendTextMessage("error!!! something went wrong try for example /planting 20 10 0 30 30");

									return;
								}

								else {

									//simple scan the string to make sure numbers are used

									Scanner input1 = new Scanner(cmd[1]);

									Scanner input2 = new Scanner(cmd[2]);

									Scanner input3 = new Scanner(cmd[3]);

									Scanner input4 = new Scanner(cmd[4]);

									Scanner input5 = new Scanner(cmd[5]);

									// Each argument is checked here so the parseInt calls below
									// get numbers.
									if (!input1.hasNextInt()) {

				player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 or higher");

										return;
									}

									else if (!input2.hasNextInt()) {

				player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 1 or higher");

										return;
									}

									else if (!input3.hasNextInt()) {

				player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 1 1 or higher");

										return;
									}

									else if (!input4.hasNextInt()) {

				player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 1 1 1 or higher");

										return;
									}

									else if (!input5.hasNextInt()) {

				player.sendTextMessage("Error!!! only numbers can be used, try /planting 1 1 1 1 1 or higher");

										return;
									}

									else {
										amount = Integer.parseInt(cmd[1]);

										area = Integer.parseInt(cmd[2]);

										area2=Integer.parseInt(cmd[3]);

										min = Integer.parseInt(cmd[4]);

										max = Integer.parseInt(cmd[5]);
									}

									//the retries below only end if an id the draw can give is a default or dead plant

									boolean plantable = false;

									// The placement loop below retries forever unless some id the
									// draw can give is a default or dead plant, so that range is
									// scanned first. With min 30 and max 20 the draw yields 21 to
									// 30, which is why the scan starts at max + 1 then.
									for (int id = Math.min(min, max + 1); id <= Math.max(min, max) && !plantable; id++) {

										Plants.PlantDefinition check = Definitions.getPlantDefinition(id);

										plantable = check != null && (check.stage == Plants.Stage.Default || check.stage == Plants.Stage.Dead);
									}

									if (!plantable) {

										player.sendTextMessage("Error!!! no default or dead plant between " + min + " and " + max + ", try /planting 20 10 0 30 30");

										return;
									}

									// An amount of zero or less places nothing.
									for (int i = 0; i < amount; i++) {

									//create a random plant ID between min and max

									int plantID = (int) (Math.random() * ((max - min) + 1) + min);

									//random rotation around the y axis so not all plants face the same way

									int plantRotID = ((int) (Math.random() * 360));

									//random x offset between -area and area

									int minareax = -area;

									int maxareax = area;

									int plantedareax = maxareax;

									// With area 10 the value lies in [-10, 10) and the cast
									// truncates toward zero, giving -9 to 9 with 0 twice as
									// likely. Area 0 always gives 0, so the example command plants
									// along a single line in z.
									int getnewposx = (int) (Math.random() * (plantedareax - minareax) + minareax);

									//random z offset between -area2 and area2

									int minareaz = -area2;

									int maxareaz = area2;

									int plantedareaz = maxareaz;

									int getnewposz = (int) (Math.random() * (plantedareaz - minareaz) + minareaz);

									//offset the player position by the random values

									Vector3f playerPos = player.getPosition();

									// The cast truncates toward zero.
									int posx = (int) (playerPos.x + (getnewposx));

									int posz = (int) (playerPos.z + (getnewposz));

														// The chunk comes first because the block position
														// is taken relative to it.
														int getchunkX = Utils.ChunkUtils.getChunkPositionX(posx);
										int getchunkZ = Utils.ChunkUtils.getChunkPositionZ(posz);

														int getblockX = Utils.ChunkUtils.getBlockPositionX(posx, getchunkX);
										int getblockZ = Utils.ChunkUtils.getBlockPositionZ(posz, getchunkZ);

										// get the terrain surface height at the target block
										Chunk chunklod = World.getChunk(getchunkX, getchunkZ);

										float getSurfaceElevationY = chunklod.getLODSurfaceLevel(getblockX, getblockZ, false);

										//place the plant on the surface so it does not end up in the air
										Vector3f pos = new Vector3f((posx), getSurfaceElevationY, (posz));

										Plants.PlantDefinition def = Definitions.getPlantDefinition(plantID);

										Quaternion SetRotation = new Quaternion().fromAngles(0f, plantRotID, 0f);

										if(def != null) {

											 if(def.stage == Plants.Stage.Default){
												 player.sendTextMessage("PlantID="+def.id+" name="+def.name +  " pos=" +pos);

												 World.createPlant( def.id,pos,SetRotation,Vector3f.ONE);
											 }
											 else if (def.stage == Plants.Stage.Dead) {
												 player.sendTextMessage("PlantID="+def.id+" name="+def.name+  " pos=" +pos);

												 World.createPlant( def.id,pos,SetRotation,Vector3f.ONE);
											 }
											 //try again with another plant
											 else {
												 // Lowering i means this draw does not count towards
												 // amount.
												 i--;}

											 								}
									else
										{
										//try again with another plant
												i--;
									}
								}
								}
						}
					}
					else {

						player.sendTextMessage("Sorry only Admins can use this plant script");

						return;
					}
				}
	}
}
