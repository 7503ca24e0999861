/*
 * Holds a player's id and name as strings; ParticipantAdapter shows the name and writes the id
 * into the row's id view.
 */
package util;

/**
 * A player who can be put into a game slot.
 */
public class Participant {
	private String playerId;
	private String playerName;

	public String getPlayerId() {
		return playerId;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
}
