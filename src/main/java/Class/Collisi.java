/*
 * Checks what the player body is touching, using its physics contacts, and updates shared static
 * game state in Player, Bote, EnemmyThorn, WorldInfo and GameCanvas. Pickups are removed from the
 * world, thorns cost a life and enemies freeze the player. A home contact starts a countdown that
 * moves GameCanvas to screen 2. The home and upward-force counters advance on every call, so the
 * method is meant to run once per frame, as GameCanvas.paint calls it.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.Collision;
import at.emini.physics2D.Contact;

public class Collisi extends Collision {
	/**
	 * Counts calls after the home shape was touched; it is 0 while no countdown is running.
	 */
	private  int homeCounter=0;
	
	public void playerCwLandScap() {
		Contact[] contacts = Player.playerBody.getContacts();
		if (contacts != null) {
			for (int i = 0; i < contacts.length; i++) {

				Contact contact = contacts[i];
				if (contact != null) {
					Body bodyOne = contact.body1();
					Body bodyTwo = contact.body2();
					// The side whose shape id is not 0 is taken as the touched body; if body1's
					// shape id is not 0, body1 is picked.
					Body crashWith = bodyOne.shape().getId() == 0 ? bodyTwo
							: bodyOne;

					if (crashWith != null) {

						// shape -1 below y 100: player is destroyed
						if (crashWith.shape().getId() == -1
								&& Player.playerBody.positionFX().yAsInt() > 100) {
							Player.is_Plyer_destoy = true;
						} 
						else if (crashWith.getId() == -1) {
							// bodies with id -1 are ignored
						} else if (crashWith.shape().getId() == 7) {// thorn
							WorldInfo.world.removeBody(crashWith);
							// without an active shield the player loses a life
							if (Player.Plyer_With_Shild_Power == false) {
								// This flag limits the loss to one life until GameCanvas clears it
								// on a restart or a return to the menu.
								if(Player.is_tuch_wiht_Thorn==false){
									Player.is_tuch_wiht_Thorn=true;
									GameCanvas.life--;
								}
							}
							WorldInfo.resetworld();
							// Most handled cases break out of the loop, so at most one of them is
							// processed per call; ids 13 and -1 and the destroy case keep
							// scanning.
							break;
						} else if (crashWith.shape().getId() == 10) {// score booster
							WorldInfo.world.removeBody(crashWith);
							GameCanvas.scoreIncreser=10;
							WorldInfo.resetworld();
							break;

						} 
						else if (crashWith.shape().getId() == 11) {// activates the boat
							WorldInfo.world.removeBody(crashWith);
							WorldInfo.resetworld();
							if(Bote.boteInrective==false){
								Bote.BoteBody.setInteracting(true);
								Player.PalyerUpForceCanter=1;
								Bote.boteInrective=true;
							}
							break;
						} else if (crashWith.shape().getId() == 13) {// boat settles
							if(Bote.boteInrective){
								if(Bote.BoteSettleConter==0){
									Bote.BoteSettleConter=1;}
							}
						}

						else if (crashWith.shape().getId() == 12) {// shield
							WorldInfo.world.removeBody(crashWith);

							if(Player.Plyer_With_Shild_Power==false){
								Player.Plyer_With_Shild_Power=true;
								WorldInfo.resetworld();
							}


							WorldInfo.resetworld();
							break;
						}
						else if (crashWith.shape().getId() == 8) {// score item
							WorldInfo.world.removeBody(crashWith);
							
							// Both totals grow by scoreIncreser, which is 5 by default or 10 after
							// a booster; GameCanvas grants a life when lifescore equals exactly
							// 100.
							GameCanvas.score +=GameCanvas.scoreIncreser;
							GameCanvas.lifescore+=GameCanvas.scoreIncreser;
							WorldInfo.resetworld();
							break;
						}
						else if (crashWith.shape().getId() ==9) {
							// caught by an enemy: the player stops moving
							if(Player.Plyer_With_Shild_Power==false){
								EnemmyThorn.iscallisionWihtCoughEnemy=true;
								Player.playerBody.shape().setElasticity(0);
								Player.playerBody.setDynamic(false);
							}
							break;
						}
						else if (crashWith.shape().getId() == 24) {// home reached
							if(homeCounter==0){
								homeCounter=1;
							}
							break;
						}
						
						else if (crashWith.shape().getId() > 0 && crashWith.shape().getId()<=5) {
							// bounce the player up
							if(Player.Plyer_With_Shild_Power==false){
								Player.PalyerUpForceCanter=1;
							}
							break;
						}
					}

				}
			}
		}
		// count for home
		if(homeCounter>0){
			// The touching call sets 1 and increments it to 2, so the counter reaches 50 on the
			// 49th call, counting that first one.
			homeCounter++;
			Player.playerBody.shape().setElasticity(0);
			Player.playerBody.setDynamic(false);
		}
		System.out.println("conteForHOme:"+homeCounter);

		if(homeCounter==50){
			homeCounter=0;
			GameCanvas.skipAction=2;
			GameCanvas.screen =2;
		}
		// end of home
		// power up
		
		if (Player.PalyerUpForceCanter >= 0 && Player.PalyerUpForceCanter < 15) {
			Player.PalyerUpForceCanter = Player.PalyerUpForceCanter+1;
			Player.isNeed_PalyerUpForce = true;
		}else if (Player.PalyerUpForceCanter == 15){
			Player.isNeed_PalyerUpForce  =false;	
		}
		

	}
}
